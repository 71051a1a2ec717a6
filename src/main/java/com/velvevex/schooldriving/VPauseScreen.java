/*
 * Shows the pause menu over the rendered world, with the ad placed at the top. The constructor
 * stacks five buttons: resume play, toggle sound, restart the level, go to the main menu, and
 * exit. Each update call polls the back key, which returns straight to the game screen, then
 * processes GUI input and calls soundStop.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VPauseScreen extends Screen {
	
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;

	public VPauseScreen(final Game game) {
		super(game);
		this.guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);

		this.batcher = new SpriteBatch();
		
		
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		
		groupMain = new XGroup(gui);
		XLabel heading;
		heading = new XLabel("game paused", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), XLabel.CENTERED);
		groupMain.addXLabel(heading);
		
		XButton bt;
		int i = 0;
		
		// Buttons are stacked 70 px apart by the counter i. For example, i=0 is placed at
		// 0.65*height-40 and i=4 at 0.65*height-320.
		bt = new XButton(Settings.width/2-100,Settings.height*0.65f-40-i*70,200,70);
		bt.text = "back"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				game.setGameScreen();
			}
		};
		groupMain.addXButton(bt);
		i++;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.65f-40-i*70,200,70);
		// Both labels are chosen once, when the screen is constructed, from the sound setting at
		// that moment. text2 holds the opposite wording.
		if (Settings.soundEnabled) {
			bt.text = "disable sound";bt.text2 = "enable sound";
		}
		else {
			bt.text2 = "disable sound";bt.text = "enable sound";
		}
		bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				// Only the global flag is flipped here. The button's text fields are not changed
				// by this handler.
				Settings.soundEnabled = !Settings.soundEnabled;
			}
		};
		groupMain.addXButton(bt);
		i++;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.65f-40-i*70,200,70);
		bt.text = "restart level"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				// Restart reloads the current world.level through setLevel and passes through the
				// ready screen again.
				game.world.setLevel();
				game.setScreen(game.readyScreen);
			}
		};
		groupMain.addXButton(bt);
		i++;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.65f-40-i*70,200,70);
		bt.text = "main menu"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				game.setScreen(game.startScreen);
			}
		};
		groupMain.addXButton(bt);
		i++;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.65f-40-i*70,200,70);
		bt.text = "exit game"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				game.setScreen(game.exitScreen);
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
		// Unlike the other menus, this screen places the ad at the top.
		AdTools.adVisible(); AdTools.adsTop();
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
		// The back key goes to gameScreen through setScreen, while the back button uses
		// setGameScreen.
		if (HelperTools.keyEnd()){game.setScreen(game.gameScreen);}
		
		gui.update();
		game.world.soundStop();

	}

}
