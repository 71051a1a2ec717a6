/*
 * Shows the level-completed menu over the rendered world and scores the run just finished. The
 * constructor builds the heading, three star pictures, two bonus labels and three buttons once.
 * Each update call recomputes the star count from the world's remaining time and moved cones. It
 * raises the saved score for the level if the new count is higher, then hides and re-centres the
 * stars to match. The present method draws the world first and the GUI on top.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelCompletedScreen extends Screen {
	
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;
	/**
	 * Star pictures. On each update call they are given either the star region and a new position,
	 * or a null region for stars not earned.
	 */
	XPicture st1;
	XPicture st2;
	XPicture st3;
	/**
	 * Both bonus labels start as a single space and are rewritten on each update call, so they
	 * only show a bonus earned by the current world state.
	 */
	XLabel timeBonusLabel;
	XLabel conesBonusLabel;

	public VLevelCompletedScreen(final Game game) {
		super(game);
		this.guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);

		this.batcher = new SpriteBatch();
		
		
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		
		groupMain = new XGroup(gui);
		XLabel heading;
		heading = new XLabel("level completed", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.85f, 0, 0), XLabel.CENTERED);
		groupMain.addXLabel(heading);
		
		st1 = new XPicture(Assets.star);
		// These initial positions, 30 px apart around the centre, are always replaced by the
		// layout chosen in update.
		st1.xy.set(Settings.width/2-st1.tr.getRegionWidth()/2-30, Settings.height*0.85f-20);
		groupMain.addXPicture(st1);
		
		st2 = new XPicture(Assets.star);
		st2.xy.set(Settings.width/2-st2.tr.getRegionWidth()/2, Settings.height*0.85f-20);
		groupMain.addXPicture(st2);
		
		st3 = new XPicture(Assets.star);
		st3.xy.set(Settings.width/2-st3.tr.getRegionWidth()/2+30, Settings.height*0.85f-20);
		groupMain.addXPicture(st3);
		
		timeBonusLabel = new XLabel(" ", Assets.font3, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), XLabel.CENTERED);
		groupMain.addXLabel(timeBonusLabel);
		
		conesBonusLabel = new XLabel(" ", Assets.font3, new Rectangle(Settings.width/2, Settings.height*0.7f, 0, 0), XLabel.CENTERED);
		groupMain.addXLabel(conesBonusLabel);
		
		XButton bt;
		int i = 0;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.6f-40-i*70,200,70);
		bt.text = "continue"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				// Levels are split at 25: levels below 25 return to the first level list and the
				// rest to the second. The two conditions never both hold for one value.
				if (game.world.level < 25) {
					game.setScreen(game.levelScreen);
				}
				if (game.world.level >= 25) {
					game.setScreen(game.levelScreen2);
				}
			}
		};
		groupMain.addXButton(bt);
		i++;
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.6f-40-i*70,200,70);
		bt.text = "restart level"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				// Restart calls setLevel without changing world.level, then goes back through the
				// ready screen.
				game.world.setLevel();
				game.setScreen(game.readyScreen);
			}
		};
		groupMain.addXButton(bt);
		i++; 
		
		bt = new XButton(Settings.width/2-100,Settings.height*0.6f-40-i*70,200,70);
		bt.text = "main menu"; bt.font = Assets.font2;
		bt.clickListener = new XClickListener() {
			public void onClick() {
				game.setScreen(game.startScreen);
			}
		};
		groupMain.addXButton(bt);
		i++; 
		
		gui.addXGroup(groupMain);		
		
		// Paired with the updateKey and keyEnd polling in update.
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
		// Visibility and activity are reasserted on every present call, before clearing and
		// redrawing.
		groupMain.setActiveVisible(true, true);
		gui.clear();
		
		// The world is rendered before gui.redraw so the menu appears on top of it.
		game.world.renderer.render();
		
		gui.redraw();
	}

	@Override
	public void resume() {
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Input.Keys.BACK);
		// The back key always returns to the first level list, even for levels of 25 and above.
		if (HelperTools.keyEnd()){game.setScreen(game.levelScreen);}
		
		// Finishing the level earns one star, and each of the two bonuses adds one, for a maximum
		// of 3.
		int stars = 1;
		timeBonusLabel.text = " ";
		conesBonusLabel.text = " ";
		// The cast forces a fractional ratio, so 40 left of a 60 limit gives about 0.67 and earns
		// the bonus. A ratio of exactly 0.5 does not.
		if ((float)game.world.toGo / game.world.timeLimit > 0.5f) {
			timeBonusLabel.text = "more than half of the time limit";
			stars++;
		}
		
		if (game.world.conesMoved == 0) {
			conesBonusLabel.text = "no cones moved";
			stars++;
		}
		
		// Scores are stored as strings, indexed directly by level for levels below 25, and are
		// only ever raised. For example, a saved "2" stays when this run earns 1 star.
		if (game.world.level < 25 && Integer.parseInt(Settings.scores[game.world.level]) < stars) {
			Settings.scores[game.world.level] = String.valueOf(stars);
		}
		
		// The second score array is offset by 24, so level 25 is stored at index 1. This matches
		// the index VLevelScreen2 reads for the button showing 25.
		if (game.world.level >= 25 && Integer.parseInt(Settings.scores2[game.world.level-24]) < stars) {
			Settings.scores2[game.world.level-24] = String.valueOf(stars);
		}

		// One star is centred, two sit at -15 and +15, and three sit at the centre, -30 and +30.
		if (stars == 1) {
			st1.tr = Assets.star; st1.xy.set(Settings.width/2-st1.tr.getRegionWidth()/2, Settings.height*0.85f-20);
			st2.tr = null;
			st3.tr = null;
		}
		else if (stars == 2) {
			st1.tr = Assets.star; st1.xy.set(Settings.width/2-st1.tr.getRegionWidth()/2-15, Settings.height*0.85f-20);
			st2.tr = Assets.star; st2.xy.set(Settings.width/2-st2.tr.getRegionWidth()/2+15, Settings.height*0.85f-20);
			st3.tr = null;
		}
		else if (stars == 3) {
			st1.tr = Assets.star; st1.xy.set(Settings.width/2-st1.tr.getRegionWidth()/2, Settings.height*0.85f-20);
			st2.tr = Assets.star; st2.xy.set(Settings.width/2-st2.tr.getRegionWidth()/2-30, Settings.height*0.85f-20);
			st3.tr = Assets.star; st3.xy.set(Settings.width/2-st3.tr.getRegionWidth()/2+30, Settings.height*0.85f-20);
		}
		
		gui.update();
		game.world.soundStop();

	}

}
