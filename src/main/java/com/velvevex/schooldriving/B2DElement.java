/*
 * Wraps a Box2D body with one circle or box fixture and records which shape was used and its size.
 * It hit-tests points against an axis-aligned rectangle around the body's position. The
 * constructor chosen sets type, and type then picks the hit-test branch.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class B2DElement {
	BodyDef bodyDef;
	public Body body;
	public int type;
	public float radius;
	public float width, height;
	
	/**
	 * Shape tags for type; any other value makes hitTest return false.
	 */
	final int B2DELEMENT_CIRCLE = 1;
	final int B2DELEMENT_RECTANGLE = 2;
	
	public Body getBody() {
		return this.body;
	}
	
	/**
	 * Ignores body rotation. E.g. a 2x1 box at (5,5) accepts x from 4 to 6 and y from 4.5 to 5.5
	 * at any angle.
	 */
	public boolean hitTest(float x, float y) {
		boolean ret = false;
		
		if(type == B2DELEMENT_CIRCLE) {
			// circles are tested against their bounding square
			Rectangle rect = new Rectangle(getBody().getPosition().x - radius, 
					getBody().getPosition().y - radius, 
					2 * radius, 2 * radius);
			ret = OverlapTester.pointInRectangle(rect, x, y);
		}
		else if(type == B2DELEMENT_RECTANGLE) {
			Rectangle rect = new Rectangle(getBody().getPosition().x - width / 2, 
					getBody().getPosition().y - height / 2, 
					width, height);
			ret = OverlapTester.pointInRectangle(rect, x, y);
		}

		return ret;
	}
	
	/**
	 * The angle is passed to Box2D as given, in radians, while the box constructor converts from
	 * degrees.
	 */
	public B2DElement(World world, float x, float y, float r, String userData, float angle, BodyDef.BodyType bt) {
		CircleShape shape = new CircleShape();
		shape.setRadius(r);
	
		radius = r; 
	
		bodyDef = new BodyDef();
		bodyDef.type = bt;
		bodyDef.position.x = x;
		bodyDef.position.y = y;
		bodyDef.angle = angle;
	
		body = world.createBody(bodyDef);
	
		if(userData != null) body.setUserData(userData);
	
		// Density 10. The shape is copied into the fixture, so it can be disposed straight after.
		body.createFixture(shape, 10f);
		
		shape.dispose();
	
		type = B2DELEMENT_CIRCLE;
	}
	
	public B2DElement(World world, float x, float y, float w, float h, String userData, float angle, BodyDef.BodyType bt) {
		PolygonShape shape = new PolygonShape();

		shape.setAsBox(w / 2, h / 2);
		
		bodyDef = new BodyDef();
		bodyDef.type = bt;
		bodyDef.position.x = x;
		bodyDef.position.y = y;
		// Box angles are taken in degrees and converted, unlike the circle constructor.
		bodyDef.angle = (float) Math.toRadians(angle);
		
		body = world.createBody(bodyDef);
		
		if(userData != null) body.setUserData(userData);
		
		body.createFixture(shape, 10f);

		shape.dispose();
		
		type = B2DELEMENT_RECTANGLE;
		
		width = w;
		height = h;
	}
	
	public void setRestitution(float res) {
		// Each constructor creates a single fixture, so the first fixture is the whole body.
		body.getFixtureList().get(0).setRestitution(res);
	}
}
