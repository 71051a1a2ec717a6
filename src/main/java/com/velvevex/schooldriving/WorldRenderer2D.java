/*
 * Shows the Box2D world as debug outlines through an orthographic camera centred on the origin,
 * redrawn on each render call.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;

public class WorldRenderer2D implements WorldRenderer {

	float delta = 0;

	ZWorld world;
	
	private OrthographicCamera worldCam;
	private SpriteBatch batcher;
	
	protected Box2DDebugRenderer renderer;

	public WorldRenderer2D(ZWorld world) {
	     this.world = world;
	     
	     // The view spans a tenth of Settings.width by a tenth of Settings.height in world units;
	     // for example, a width of 800 gives 80.
	     worldCam = new OrthographicCamera(Settings.width/10, Settings.height/10);	
	     worldCam.position.set(0,0,0);
	     
	     batcher = new SpriteBatch();
	     renderer = new Box2DDebugRenderer(); 
	}

	@Override
	public void render() {
		delta = Gdx.graphics.getDeltaTime();
		
		worldCam.update();
		batcher.setProjectionMatrix(worldCam.combined);
		
		batcher.begin();
		renderer.render(world.world, worldCam.combined);
		batcher.end();
		
	}

}
