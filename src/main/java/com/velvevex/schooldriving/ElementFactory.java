package com.velvevex.schooldriving;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Makes the Box2D rectangles of a level. Angles are in degrees, as B2DElement takes them.
 */
public class ElementFactory {

	public static B2DElement createBox(World world, float x, float y, float w, float h, String userData) {
		return createDynamicBox(world, x, y, w, h, 0, userData);
	}

	public static B2DElement createDynamicBox(World world, float x, float y, float w, float h, float angle, String userData) {
		return new B2DElement(world, x, y, w, h, userData, angle, BodyDef.BodyType.DynamicBody);
	}

	public static B2DElement createStaticBox(World world, float x, float y, float w, float h, float angle, String userData) {
		return new B2DElement(world, x, y, w, h, userData, angle, BodyDef.BodyType.StaticBody);
	}

	/**
	 * The car passes through a sensor, and beginContact still reports it.
	 */
	public static B2DElement createSensorBox(World world, float x, float y, float w, float h, float angle, String userData) {
		B2DElement element = createStaticBox(world, x, y, w, h, angle, userData);
		element.getBody().getFixtureList().get(0).setSensor(true);
		return element;
	}
}
