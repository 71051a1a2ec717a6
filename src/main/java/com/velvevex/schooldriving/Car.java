/*
 * Moves a simple car on a Box2D body. Pedal, gear and steering calls change the speed v and
 * wheelAngle. update turns these into a heading, writes velocity and angle onto the body, and
 * reads the position back. setB2DBody must be called before update.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.math.Vector2;

public class Car {
	public float v = 0;
	private float vMax = 5, vMin = 0, accel = 0.05f; // Engine parameters
	private Vector2 vVec = new Vector2();
	public Vector2 carVec = new Vector2();
	public Vector2 carPos = new Vector2();
	public float wheelAngle = 0;
	public float carAngle = 0;
	/**
	 * 1 for forward, -1 for reverse; v takes the sign of gear.
	 */
	public float gear = 1;
	public B2DElement body;
	private float delta;

	
	/**
	 * Arguments are ignored; the body is attached later through setB2DBody.
	 */
	public Car(float x, float y, float w, float h, float radius, float angle) {
	}
	
	public void brake() {
		// Multiplying by gear moves v toward zero in both gears, and any remainder below one step
		// snaps to 0.
		if(Math.abs(v) > 0) v -= accel * 2 * gear;
		if(Math.abs(v) < accel * 2) v = 0;
	}

	public void gasPedal() {
		if(Math.abs(v) < vMax) v += accel * gear;
		// Near the limit, speed snaps to vMax in the gear's direction; e.g. v 4.96 becomes 5, or
		// -5 in reverse.
		if(Math.abs(v) > vMax - accel) v = vMax * gear;
	}

	public void gearDown() {
		// Gear changes are allowed only when stopped.
		if(v == 0) gear = -1;
	}

	public void gearUp() {
		if(v == 0) gear = 1;
	}

	public void released() {
		// Without steering input the wheel eases back by 10% per call and snaps to 0 below one
		// degree, while speed coasts down by one accel step.
		if(wheelAngle != 0) wheelAngle *= 0.9f;
		if(Math.abs(wheelAngle) < 1) wheelAngle = 0;
		if(Math.abs(v) > 0) v -= accel * gear;
		if(Math.abs(v) < accel) v = 0;
	}

	public void setB2DBody(B2DElement b) {
		body = b;
	}
	
	public void steeringWheel(float angle) {
		wheelAngle = angle / 30f;
	}
	
	public void update(float deltaTime) {
		delta = deltaTime;

		if(wheelAngle > 360) {
			wheelAngle = 359.0f;
		}
		if(wheelAngle < -360) {
			wheelAngle = -359.0f;
		}
		
		// Turn per call grows with speed; wheelAngle 10 at v 2 adds 1 degree each update, whatever
		// the frame time.
		carAngle += wheelAngle * 0.05f * v;
		
		if(gear == 1) {
			vVec.set(0, -1);
			vVec.mul(v);
		}

		if(gear == -1) {
			vVec.set(0, -1);
			vVec.mul(v);
		}

		// Heading (0,-1) is rotated by -carAngle degrees, matching the body angle set below.
		vVec.rotate(-carAngle);

		carVec.set(0, -1);
		carVec.rotate(-carAngle);

		// Set linear velocity
		body.getBody().setLinearVelocity(vVec.x, vVec.y);
	
		// Set car body angle
		body.getBody().setTransform(body.getBody().getPosition().x,
				body.getBody().getPosition().y, 
				(float)Math.toRadians(-carAngle));

		// Get new position
		carPos.set(body.getBody().getPosition());
	}

	public void wheelLeft() {
		// Steps use the frame time stored by the last update and stop at about ±55.
		if(wheelAngle > -55) wheelAngle -= 10 * delta;
	}

	public void wheelRight() {
		if(wheelAngle < 55) wheelAngle += 10 * delta;
	}
}
