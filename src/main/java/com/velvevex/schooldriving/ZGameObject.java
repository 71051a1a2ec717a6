/*
 * A physics-backed game object that records where its body started and, on update, flags whether
 * it has left that spot.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.math.Vector2;

public class ZGameObject {
	
	public B2DElement body;
	public boolean moved;
	private Vector2 initialPos = new Vector2();
	public String type = null;
	
	public ZGameObject(B2DElement body) {
		this.body = body;
		initialPos.x = this.body.getBody().getPosition().x;
		initialPos.y = this.body.getBody().getPosition().y; 
	}
	
	public void update() {
		
		// This is an exact float comparison, so any displacement at all counts as moved.
		if (body.getBody().getPosition().x == initialPos.x && body.getBody().getPosition().y == initialPos.y) {
			moved = false;
		} else {
			moved = true;
		}
		
	}
	
}
