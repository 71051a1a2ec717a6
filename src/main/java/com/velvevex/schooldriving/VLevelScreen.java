/*
 * Lists the first range of levels as a grid of star-rated buttons. It makes one button per entry
 * of world.levels, starting at index 1. A click on an active button stores its id as the world
 * level, loads it and opens the ready screen. A corner button switches to the second range. Each
 * update call resets world.level to 0 before handling GUI input.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelScreen extends Screen {
	
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;

	public VLevelScreen(final Game game) {
		super(game);
		this.guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);

		this.batcher = new SpriteBatch();
		
		
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		
		groupMain = new XGroup(gui);
		XLabel heading;
		heading = new XLabel("choose the level", Assets.font1, new Rectangle(0, Settings.height*0.75f, Settings.width, 50), XLabel.CENTERED);
		groupMain.addXLabel(heading);
		
		float x,y;
		int i;
		// The grid starts 400 px left of centre and steps 100 px. For example, k=8 sits at
		// centre+300 and k=9 wraps back to centre-400, 100 px lower.
		x = Settings.width/2-400; y = Settings.height/2 + 150f - 100;
		i = 0;
		// Index 0 is skipped. A button's id and its score index are both k, so Settings.scores
		// needs at least levels.length entries.
		for (int k = 1; k < game.world.levels.length; k++) {
			final ZButton bt = new ZButton(x,y,Assets.levelBt1);
			x += 100;
			// eight buttons per row, then wrap to the next row
			if (i < 7) {i++;} else {x = Settings.width/2-400; y -= 100; i = 0;}
			bt.font = Assets.font2;
			bt.id = k;
			bt.text = String.valueOf(k);
			
			// parseInt throws NumberFormatException if a stored score string is not an integer.
			bt.stars = Integer.parseInt(Settings.scores[k]);

			bt.clickListener = new XClickListener() {
				public void onClick() {
					// The listener captures this iteration's final button, so each click reports
					// its own level id.
					levelClicked(bt);
				}
			};
			groupMain.addXButton(bt);
		}
		
		XButton bt2;
		
		bt2 = new XButton(Settings.width-70,Settings.height-70,70,70);
		bt2.text = "25-49"; bt2.font = Assets.font3;
		bt2.clickListener = new XClickListener() {
			public void onClick() {
				game.setScreen(game.levelScreen2);
			}
		};
		groupMain.addXButton(bt2);
		
		gui.addXGroup(groupMain);		
		
		HelperTools.prepareKey();
	}
	
	private void levelClicked(ZButton bt) {
		// Clicks on a button whose active flag is false are ignored.
		if (bt.active) {
			game.world.level = bt.id;
			game.world.setLevel();
			game.setScreen(game.readyScreen);
		}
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
		// The back key returns to the start screen.
		if (HelperTools.keyEnd()){game.setScreen(game.startScreen);}
		
		// The reset runs before gui.update, so a level chosen by a click in this same call is not
		// overwritten.
		game.world.level= 0;
		gui.update();
		game.world.soundStop();

	}

}
