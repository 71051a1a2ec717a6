/*
 * Lists the second range of levels, shown as 25 and up, in the same eight-wide grid of star-rated
 * buttons. Each button's id and label are the array index plus 24. Its stars are read from
 * Settings.scores2 at the unshifted index. A click on an active button stores the id as the world
 * level, loads it and opens the ready screen. A top-left button returns to the first range. Each
 * update call resets world.level to 0 before handling GUI input.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelScreen2 extends Screen {
	
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;

	public VLevelScreen2(final Game game) {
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
		x = Settings.width/2-400; y = Settings.height/2 + 150f - 100;
		i = 0;
		// Index 0 of levels2 is skipped, as in the first list.
		for (int k = 1; k < game.world.levels2.length; k++) {
			final ZButton bt = new ZButton(x,y,Assets.levelBt1);
			x += 100;
			// eight buttons per row, then wrap to the next row
			if (i < 7) {i++;} else {x = Settings.width/2-400; y -= 100; i = 0;}
			bt.font = Assets.font2;
			// With k=1 the id and label are 25, while the stars come from scores2[1]. That is the
			// same slot VLevelCompletedScreen writes for level 25.
			bt.id = k+24;
			bt.text = String.valueOf(k+24);

			
			// parseInt throws NumberFormatException on a non-integer stored score.
			bt.stars = Integer.parseInt(Settings.scores2[k]);

			bt.clickListener = new XClickListener() {
				public void onClick() {
					levelClicked(bt);
				}
			};
			groupMain.addXButton(bt);
		}
		
		XButton bt2;
		
		bt2 = new XButton(0,Settings.height-70,70,70);
		bt2.text = "1-24"; bt2.font = Assets.font3;
		bt2.clickListener = new XClickListener() {
			public void onClick() {
				game.setScreen(game.levelScreen);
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
		// The back key returns to the start screen, not to the first level list.
		if (HelperTools.keyEnd()){game.setScreen(game.startScreen);}
		
		// The reset runs before gui.update, so a click handled in this call keeps its chosen
		// level.
		game.world.level= 0;
		gui.update();
		game.world.soundStop();

	}

}
