/*
 * Adds 2D and 3D velocity, acceleration and spin to GameObject and integrates them once for each
 * update call.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class DynamicGameObject extends GameObject {
	public final Vector2 velocity = new Vector2();
	public final Vector2 accel = new Vector2();

	public final Vector3 velocity3 = new Vector3();
	public final Vector3 accel3 = new Vector3();
	public final Vector3 rotation3 = new Vector3();
	public final Vector3 rotVelocity3 = new Vector3();
	
	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	public DynamicGameObject(float x, float y, float z, float width, float height, float depth) {
		super(x, y, z, width, height, depth);
	}
	
	public void update(float deltaTime) {
		// Acceleration is added once per call without deltaTime, so velocity gain depends on frame
		// count, while position change scales with deltaTime.
		velocity.add(accel.x, accel.y);
		velocity3.add(accel3.x, accel3.y, accel3.z);

		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		position3.add(velocity3.x * deltaTime, velocity3.y * deltaTime, velocity3.z * deltaTime);

		// The bounds corner follows the position directly, so position is the lower-left corner
		// and not the centre.
		bounds.x = position.x;
		bounds.y = position.y;

		bounds3.x = position3.x;
		bounds3.y = position3.y;
		bounds3.z = position3.z;
		
		rotation3.add(rotVelocity3.x * deltaTime, rotVelocity3.y * deltaTime, rotVelocity3.z * deltaTime);
	}
}
