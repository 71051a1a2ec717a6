/*
 * Shows the pre-level screen with the current level's title, a hint line and a start button. Each
 * update call copies world.title into the heading and sets cameraType to 1. The start button
 * switches to the game screen and then sets cameraType to 0. Ads are hidden while this screen
 * presents.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VReadyScreen extends Screen {
	
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;
	XLabel name;

	public VReadyScreen(final Game game) {
		super(game);
		this.guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);

		this.batcher = new SpriteBatch();
		
		
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		
		groupMain = new XGroup(gui);
		// The text "name" is only an initial value. It is replaced by world.title on every update
		// call.
		name = new XLabel("name", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), XLabel.CENTERED);
		groupMain.addXLabel(name);
		groupMain.addXLabel(new XLabel("try to avoid touching cones and get to all square control points",
			Assets.font3, new Rectangle(Settings.width/2, Settings.height*0.25f, 0, 0), XLabel.CENTERED));
		
		XButton startbt = new XButton(Settings.width/2-50,Settings.height/2-40,100,80);
		startbt.text = "start"; startbt.font = Assets.font2;
		startbt.clickListener = new XClickListener() {
			public void onClick() {
				game.setGameScreen();
				// This runs after the screen switch. Because update writes 1 on every call, the 0
				// set here only holds once this screen is no longer being updated.
				game.world.cameraType = 0;
			}
		};
		groupMain.addXButton(startbt);
		
		gui.addXGroup(groupMain);		
		
		HelperTools.prepareKey();
	}
	
	@Override
	public void dispose() {
		batcher.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void present(float deltaTime) {
		// The only screen here that hides the ad instead of showing it.
		AdTools.adInvisible();
		groupMain.setActiveVisible(true,true);
		gui.clear();
		
		game.world.renderer.render();
		
		gui.redraw();
	}

	@Override
	public void resume() {
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Input.Keys.BACK);
		// The back key returns to the first level list, whichever range the level came from.
		if (HelperTools.keyEnd()){game.setScreen(game.levelScreen);}
		
		game.world.cameraType = 1;
		name.text = game.world.title;
		
		gui.update();
		game.world.soundStop();
	}

}
