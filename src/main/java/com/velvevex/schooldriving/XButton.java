/*
 * A rectangular touch button. XGui or XGroup call click and press each frame; these turn screen
 * touches into GUI coordinates and notify clickListener when a touch falls inside bounds, and
 * redraw paints the texture, nine-patch and centred text. Both xgui and clickListener must be set
 * before those calls.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class XButton implements XGuiElement {
	
	public TextureRegion graphics;
	public TextureRegion graphics2;
	public NinePatch ninepatch;
	public Rectangle bounds;
	public BitmapFont font;
	public String text;
	/**
	 * When set, this swaps with text on every click, so the label toggles between two strings.
	 */
	public String text2 = null;
	public int id;
	public boolean active = true;
	public boolean pressed = false;
	
	public XClickListener clickListener;
	public XGui xgui;
	
	public XButton(float x, float y, float width, float height) {
		bounds = new Rectangle(x,y,width,height);
	}
	
	public XButton(float x, float y, TextureRegion graphics) {
		this.graphics = graphics;
		// The bounds take the region's own width and height.
		this.bounds = new Rectangle(x,y,graphics.getRegionWidth(),graphics.getRegionHeight());
	}
	
	@Override
	public void click() {
		if (Gdx.input.justTouched()) {
			// The touch is unprojected into the shared touchPoint0 of xgui, turning screen pixels
			// into guiCam coordinates.
			xgui.guiCam.unproject(xgui.touchPoint0.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(bounds, xgui.touchPoint0.x, xgui.touchPoint0.y)) {
				clickListener.onClick();
				if (text2 != null) {
					String temp = text;
					text = text2;
					text2 = temp;
				}
			}
		}
	}

	@Override
	public void press() {
		// This is cleared on every call, so pressed only reports a touch seen this frame.
		pressed = false;
		if (Gdx.input.isTouched(0)) {
			xgui.guiCam.unproject(xgui.touchPoint0.set(Gdx.input.getX(0), Gdx.input.getY(0), 0));
			if (OverlapTester.pointInRectangle(bounds, xgui.touchPoint0.x, xgui.touchPoint0.y)) {
				clickListener.onPress();
				clickListener.onPress(0);
				clickListener.onPress(xgui.touchPoint0.x, xgui.touchPoint0.y);
				pressed = true;
			}
		}
		// The second pointer is checked on its own; if both pointers are inside, the listener
		// hears onPress twice this frame.
		if (Gdx.input.isTouched(1)) {
			xgui.guiCam.unproject(xgui.touchPoint1.set(Gdx.input.getX(1), Gdx.input.getY(1), 0));
			if (OverlapTester.pointInRectangle(bounds, xgui.touchPoint1.x, xgui.touchPoint1.y)) {
				clickListener.onPress();
				clickListener.onPress(1);
				clickListener.onPress(xgui.touchPoint1.x, xgui.touchPoint1.y);
				pressed = true;
			}
		}
	}	

	@Override
	public void update() {
		
	}

	@Override
	public void redraw() {
		if (graphics != null) {
			xgui.batcher.draw(graphics, bounds.x, bounds.y, bounds.width, bounds.height);
		}
		if (ninepatch != null) {
			ninepatch.draw(xgui.batcher, bounds.x,  bounds.y, bounds.width, bounds.height);
		}
		if (text != null) {
			BitmapFont.TextBounds b = font.getBounds(text);
			// The text is centred horizontally; for example, x 100, width 200 and a text width of
			// 60 draw it at 170.
			font.draw(xgui.batcher, text, bounds.x+(bounds.width/2-b.width/2) , bounds.y+bounds.height-(bounds.height/2+b.height/2));
		}
	}
	
}
