/*
 * A decorative image that takes no input. redraw paints a texture region at xy, rotated about its
 * centre when rotation is set, or a nine-patch stretched over bounds.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class XPicture implements XGuiElement {
	
	public float angle;
	public Vector2 xy = new Vector2();
	public boolean rotation;
	
	/**
	 * This is read only for the nine-patch, and no constructor sets it, so it must be assigned
	 * before redraw.
	 */
	public Rectangle bounds;
	
	NinePatch np;
	TextureRegion tr;
	
	public XGui xgui;
	
	public XPicture(NinePatch np) {
		this.np = np;
		this.rotation = false;
	}
	
	public XPicture(TextureRegion tr) {
		this.tr = tr;
		this.rotation = false;
	}
	
	public XPicture(TextureRegion tr, float x, float y) {
		this.tr = tr;
		xy.x = x;
		xy.y = y;
		this.rotation = false;
	}
	
	@Override
	public void click() {
		
	}

	@Override
	public void press() {
		
	}

	@Override
	public void update() {
		
	}

	@Override
	public void redraw() {
		if (tr != null && rotation == false) {
			xgui.batcher.draw(tr, xy.x, xy.y);
		}
		if (np != null) {
			np.draw(xgui.batcher, bounds.x,  bounds.y, bounds.width, bounds.height);
		}
		if (tr != null && rotation == true) {
			// The origin is the region's centre, halved with int division (a width of 33 gives
			// 16); scale is 1 and the angle is in degrees.
			xgui.batcher.draw(tr, xy.x, xy.y, tr.getRegionWidth()/2, tr.getRegionHeight()/2, tr.getRegionWidth(), tr.getRegionHeight(), 1, 1, angle);
		}
	}

}
