/*
 * Shows the title menu: a centred title picture and three stacked buttons. Start loads level 0 and
 * opens level select. Free drive loads level 0 and goes straight to the game screen. The third
 * button opens a link. Each update call forces world.level to 0 and cameraType to 99, and the back
 * key leads to the exit screen.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class VTitleScreen extends Screen {

	public OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;

	public VTitleScreen(final Game game) {
		super(game);
		this.guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);

		this.batcher = new SpriteBatch();
		
		
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		
		groupMain = new XGroup(gui);
		
		XPicture title;
		// The picture is centred horizontally, and vertically on 75% of the screen height, using
		// half its region size.
		title = new XPicture(Assets.title); title.xy.set(Settings.width/2-title.tr.getRegionWidth()/2,
			Settings.height*0.75f - title.tr.getRegionHeight()/2);
		groupMain.addXPicture(title);
		
		XButton bt;
		int i = 0;
		
		// These buttons are 45 px tall and stacked 45 px apart. For example, i=0 is placed at
		// 0.5*height-35 and i=2 at 0.5*height-125.
		bt = new XButton(Settings.width/2-100,Settings.height*0.5f-35-i*45,200,45);
		bt.text = "start"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				// Level 0 is loaded before opening level select, then an interstitial is
				// requested.
				game.world.level = 0;
				game.world.setLevel();
				game.setScreen(game.levelScreen);
				
				game.loadInterstitial();
			}
		};
		groupMain.addXButton(bt);
		i++;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.5f-35-i*45,200,45);
		bt.text = "free drive"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				// Free drive sets camera type 0 itself because it skips the ready screen, which is
				// where start otherwise sets it.
				game.world.level = 0;
				game.world.cameraType = 0;
				game.world.setLevel();
				game.setScreen(game.gameScreen);
			}
		};
		groupMain.addXButton(bt);
		i++;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.5f-35-i*45,200,45);
		bt.text = "please rate the game";
		bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				// Opens the link held in Settings.URL.
				game.fetchURL(Settings.URL);
			}
		};
		groupMain.addXButton(bt);
		i++;
		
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
		AdTools.adVisible(); AdTools.adBottom();
		groupMain.setActiveVisible(true, true);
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
		// The back key leads to the exit screen.
		if (HelperTools.keyEnd()){game.setScreen(game.exitScreen);}
		
		game.world.level= 0;
		// These values are rewritten on every update call, so they hold for as long as the title
		// screen is showing.
		game.world.cameraType = 99;

		gui.update();
		game.world.soundStop();
	}

}
