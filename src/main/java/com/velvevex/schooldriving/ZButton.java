/*
 * A level-select button whose update refreshes its star count and its enabled look from Settings.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ZButton extends XButton {

	public int stars = 0;
	
	public ZButton(float x, float y, TextureRegion tr) {
		super(x, y, tr);
	}

	@Override
	public void redraw() {
		super.redraw();
		
		for (int i = 0; i < stars; i++) {
			xgui.batcher.draw(Assets.star, bounds.x + 28*i, bounds.y);
		}
	}

	@Override
	public void update() {
		super.update();
		
		// Ids from 25 upward read scores2 at id-24, so id 25 reads index 1; entries must parse as
		// integers.
		if (id < 25) stars = Integer.parseInt(Settings.scores[id]);
		if (id >= 25) stars = Integer.parseInt(Settings.scores2[id-24]);
		
		if (Settings.levelsEnabled >= id) {
			graphics = Assets.levelBt1;
			active = true;
		} else {
			graphics = Assets.levelBt2;
			active = false;
		}
	}

	
	
	
	
}
