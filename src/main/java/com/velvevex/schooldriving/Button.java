/*
 * A rectangular hit area with an optional region graphic and click listener, plus helpers that
 * draw text centred in that rectangle through a shared SpriteBatch. Drawing calls must come
 * between the batch's begin and end. Methods that draw the graphic need a region to have been
 * given, click needs the listener constructor, and redraw needs bf and the string to be set.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Button implements XGuiElement {
	/**
	 * Drawing origin, equal to the hit rectangle's corner when the button is built.
	 */
	float xx, yy;
	Rectangle butt;
	protected SpriteBatch batcher;
	private TextureRegion buttonGfx = null;
	public BitmapFont bf;
	/**
	 * Scale applied to the region size for both the hit box and render.
	 */
	float ratio = 1;
	XClickListener ls;


	String special_str;

	public void setString(String str){
		special_str = str;
	}


	public String getString(){
		return special_str;
	}

	public Button(float x, float y, float width, float height, SpriteBatch batcher){
		this.batcher = batcher;
		butt = new Rectangle(x, y, width, height);
		xx = x;
		yy = y;
		ratio = 1;
	}

	public Button(float x, float y, float width, float height, SpriteBatch batcher, XClickListener ls){
		this.batcher = batcher;
		butt = new Rectangle(x, y, width, height);
		xx = x;
		yy = y;
		ratio = 1;
		this.ls = ls;
	}



	public Button(TextureRegion tex, float x, float y, SpriteBatch batcher){
		buttonGfx = tex;
		this.batcher = batcher;
		butt = new Rectangle(x, y, buttonGfx.getRegionWidth(), buttonGfx.getRegionHeight());
		xx = x;
		yy = y;
		ratio = 1;
	}

    public Button(TextureRegion tex, float x, float y, SpriteBatch batcher, float ratio){
        this.ratio = ratio;
        buttonGfx = tex;
        this.batcher = batcher;
        // E.g. a 100x100 region with ratio 0.5 gives a 50x50 hit box at (x, y).
        butt = new Rectangle(x, y, buttonGfx.getRegionWidth() * ratio, buttonGfx.getRegionHeight() * ratio);
        xx = x;
        yy = y;
    }

	public boolean hitTest(float x, float y){
		return OverlapTester.pointInRectangle(butt, x, y);
	}

    public boolean hitTest(Vector3 v){
        return OverlapTester.pointInRectangle(butt, v.x, v.y);
    }

	public void print(String str){
		TextBounds bounds = Assets.font1.getBounds(str);
		// Font y is the top of the text, so yy + h/2 + textHeight/2 centres it vertically. E.g. a
		// 200x80 button at (0,0) with 60x20 text draws at (70, 50).
		Assets.font1.draw(batcher, str, xx + (butt.width / 2 - bounds.width / 2), yy + butt.height - (butt.height / 2 - bounds.height / 2) );
	}

	/**
	 * Uses the given position but keeps this button's size for centring.
	 */
	public void print(String str, float xx, float yy){
		TextBounds bounds = Assets.font1.getBounds(str);
		Assets.font1.draw(batcher, str, xx + (butt.width / 2 - bounds.width / 2), yy + butt.height - (butt.height / 2 - bounds.height / 2) );
	}

    public void print(String str, int d, float r, float g, float b, float a){
        TextBounds bounds = Assets.font1.getBounds(str);
        // When d is positive, a black copy is drawn first, offset d down and left, as a shadow.
        // font1 keeps the last colour set afterwards.
        if(d > 0) {
            Assets.font1.setColor(0, 0, 0, 1);
            Assets.font1.draw(batcher, str, xx + (butt.width / 2 - bounds.width / 2) - d, yy + butt.height - (butt.height / 2 - bounds.height / 2) - d);
        }
        Assets.font1.setColor(r, g, b, a);
        Assets.font1.draw(batcher, str, xx + (butt.width / 2 - bounds.width / 2), yy + butt.height - (butt.height / 2 - bounds.height / 2) );
    }

	public void print(String str, BitmapFont bf){
        TextBounds bounds = bf.getBounds(str);
        bf.draw(batcher, str, xx + (butt.width / 2 - bounds.width / 2), yy + butt.height - (butt.height / 2 - bounds.height / 2) );
    }

    public void printBg(String str, BitmapFont bf, Color c){
        // The colour change stays on bf after the call.
        bf.setColor(c);
        TextBounds bounds = bf.getBounds(str);
		batcher.draw(buttonGfx, xx, yy, butt.width, butt.height);
        bf.draw(batcher, str, xx + (butt.width / 2 - bounds.width / 2), yy + butt.height - (butt.height / 2 - bounds.height / 2) );
    }

    public void printML(String str){
        Assets.font1.setColor(1, 1, 1, 1);
        // Wraps at 400 pixels, starting 10 pixels inside the graphic's top-left corner.
        Assets.font1.drawWrapped(batcher, str, xx + 10, yy + buttonGfx.getRegionHeight() - 10, 400);
    }

    public void printML(String str, BitmapFont bf){
        bf.setColor(1, 1, 1, 1);
        // Without a graphic, yy itself is used as the top of the text.
        if(buttonGfx != null)
        bf.drawWrapped(batcher, str, xx + 10, yy + buttonGfx.getRegionHeight() - 10, 450);
        else
            bf.drawWrapped(batcher, str, xx + 10, yy, 450);
    }


    public void redraw(){
        bf.draw(batcher,special_str,xx,yy);
    }
	

	
	public void render(){
		// Scales the region size by ratio; renderRect uses the stored hit size instead, and
		// renderRect(ratio) scales that size again.
		batcher.draw(buttonGfx, xx, yy, buttonGfx.getRegionWidth() * ratio, buttonGfx.getRegionHeight() * ratio);
	}

    public void renderRect(){
        batcher.draw(buttonGfx, xx, yy, butt.width, butt.height);
    }

    public void renderRect(float ratio){
        batcher.draw(buttonGfx, xx, yy, butt.width * ratio, butt.height * ratio);
    }

	/**
	 * The hit rectangle keeps its old size when the graphic changes.
	 */
	public void setGfx(TextureRegion tex){
		buttonGfx = tex;
	}
	
	public void update(){
	}

    @Override
	public void click(){
		ls.onClick();
	}


    @Override
	public void press(){
		
	}
}
