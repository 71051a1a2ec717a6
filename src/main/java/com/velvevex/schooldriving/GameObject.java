/*
 * Holds where a game object is, as a 2D position with a rectangle centred on it and a 3D position
 * with a second vector.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;
	public final Vector3 position3;
	public final Vector3 bounds3;

	/**
	 * bounds is centred on the position.
	 */
	public GameObject(float x, float y, float width, float height) {
		this(x, y, 0, width, height, 0);
	}

	public GameObject(float x, float y, float z, float width, float height, float depth) {
		position = new Vector2(x, y);
		// Moves the corner back by half the size: x 10 and width 4 give a rectangle from 8 to 12.
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
		position3 = new Vector3(x, y, z);
		bounds3 = new Vector3(x, y, z);
	}
}
