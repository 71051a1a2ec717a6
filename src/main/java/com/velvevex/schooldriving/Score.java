/*
 * A moving text or image label: update adds accel to velocity once per call, not scaled by
 * deltaTime, then moves position by velocity times deltaTime and recentres the bounds.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Score extends DynamicGameObject {
    
	TextureRegion gfx;
	float gfxCenterX;
    private String score;
    
   
    public Score(float x, float y, int ay, TextureRegion gfx) {
        super(x, y, 50, 50);
        accel.y=ay;
        this.gfx=gfx;
        // Integer x offset that centres the image on screen, e.g. a 100-pixel region on a
        // 480-pixel screen gives 240-50=190.
        gfxCenterX=Gdx.graphics.getWidth()/2-this.gfx.getRegionWidth()/2;
    }
    
    public Score(float x, float y, int ay, String score) {
        super(x, y, 50, 50);
        accel.y=ay;
        this.score=score;
    }
    
    /**
     * Needs the String constructor; the image constructor leaves score unset.
     */
    public void render(SpriteBatch batcher) {
    	Assets.font1.draw(batcher, score, position.x, position.y);
    }
    
    public void renderGfxCentered(SpriteBatch batcher) {
    	batcher.draw(gfx, gfxCenterX, position.y);
    }
 
    @Override
    public void update(float deltaTime) {
        velocity.x += accel.x;
        velocity.y += accel.y;
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
    }
}
