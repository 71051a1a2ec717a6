/*
 * Static text with an optional background region, drawn inside bounds. It ignores input, and xgui,
 * font and bounds must be set before redraw.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class XLabel implements XGuiElement {
	
	public static final int CENTERED = 0;
	public static final int LEFT = 1;
	
	public int alignment = CENTERED;
	
	public TextureRegion graphics;
	public Rectangle bounds;
	public BitmapFont font;
	public Color col;
	/**
	 * This is applied to the font only for CENTERED labels.
	 */
	public float fontSize = 1;
	public String text;
	
	public XGui xgui;
	
	public XLabel() {
		
	}
	
	public XLabel(String text, BitmapFont font, Rectangle bounds, int alignment) {
		this.text = text;
		this.font = font;
		this.bounds = bounds;
		this.alignment = alignment;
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
		if (graphics != null) {
			xgui.batcher.draw(graphics, bounds.x, bounds.y, bounds.width, bounds.height);
		}
		
		switch (alignment) {
			case CENTERED :
				if (text != null) {
					font.setScale(fontSize);
					BitmapFont.TextBounds b = font.getBounds(text);
					if (col != null) font.setColor(col);
					// The y passed to draw works out to bounds.y + height/2 + b.height/2; for
					// example, height 40, text height 10 and y 0 give 25.
					font.draw(xgui.batcher, text, bounds.x+(bounds.width/2-b.width/2) , bounds.y+bounds.height-(bounds.height/2-b.height/2));
				}
				break;
				
			case LEFT :
				if (text != null) {
					// Left-aligned text uses the same vertical placement but keeps whatever scale
					// and color the font already has.
					BitmapFont.TextBounds b = font.getBounds(text);
					font.draw(xgui.batcher, text, bounds.x , bounds.y+bounds.height-(bounds.height/2-b.height/2));	
				}
		}
		
	}
	
}
