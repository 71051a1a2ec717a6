/*
 * Checks Car's driving rules directly on a car at the origin. The pedal, brake, gear and release
 * checks need no physics. The wheel check loads the Box2D natives and gives the car a body so
 * update can set its velocity. ZTimer is checked on its own with one-shot, repeating and other
 * type values.
 */
package com.velvevex.schooldriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;

/** Car's pedal, brake, gear and wheel rules, and ZTimer, which paces the end of a level. */
public class CarTest {

    private final Car car = new Car(0, 0, 0, 1, 1, 1);

    @Test
    public void gasAddsUpToTopSpeedAndBrakeStopsExactly() {
        car.gasPedal();
        // Each gas call adds 0.05 to the speed.
        assertEquals(0.05f, car.v, 1e-6);
        // 200 calls would add 10, so the speed has to stop at exactly 5.
        for (int i = 0; i < 200; i++) car.gasPedal();
        assertEquals(5, car.v, 0);
        // The cap of 60 makes a brake that never reaches zero fail the assert instead of looping
        // forever.
        for (int i = 0; i < 60 && car.v != 0; i++) car.brake();
        assertEquals(0, car.v, 0);
    }

    @Test
    public void gearChangesOnlyAtAStandstillAndReverseRunsBackwards() {
        car.gasPedal();
        // The speed is 0.05 here, so the gear must stay at 1.
        car.gearDown();
        assertEquals(1, car.gear, 0);
        car.brake();
        car.gearDown();
        assertEquals(-1, car.gear, 0);
        for (int i = 0; i < 200; i++) car.gasPedal();
        assertEquals(-5, car.v, 0);
        for (int i = 0; i < 60 && car.v != 0; i++) car.brake();
        assertEquals(0, car.v, 0);
        car.gearUp();
        assertEquals(1, car.gear, 0);
    }

    @Test
    public void letGoTheWheelCentresAndTheCarCoastsToAStop() {
        car.steeringWheel(300);
        car.v = 1;
        car.released();
        assertEquals(9, car.wheelAngle, 1e-5);
        // One release coasts 1 down to 0.95, a loss of 5%.
        assertEquals(0.95f, car.v, 1e-6);
        for (int i = 0; i < 30; i++) car.released();
        // Thirty more releases bring both values to exactly zero, not just close to it.
        assertEquals(0, car.wheelAngle, 0);
        assertEquals(0, car.v, 0);
    }

    @Test
    public void theWheelTurnsTheCarAtItsRateAndWithinItsStops() {
        // The natives must be loaded before a World can be made.
        GdxNativesLoader.load();
        World world = new World(new Vector2(), true);
        car.setB2DBody(ElementFactory.createBox(world, 0, 0, 0.8f, 1.85f, "car"));
        car.update(0.5f);
        car.wheelRight();
        assertEquals(5, car.wheelAngle, 1e-6);
        for (int i = 0; i < 20; i++) car.wheelRight();
        // Twenty more calls would go far past 55, so 55 is the wheel's stop.
        assertEquals(55, car.wheelAngle, 1e-4);
        car.wheelAngle = 10;
        car.v = 5;
        car.update(0.5f);
        // With the wheel at 10, speed 5 and a half-second step, the car turns by 2.5.
        assertEquals(2.5f, car.carAngle, 1e-5);
        // Forward at angle 0 is -y; reverse runs the other way.
        car.carAngle = 0;
        car.wheelAngle = 0;
        car.update(0.5f);
        // The body's velocity is the speed along -y: speed 5 gives y -5, and speed -2 gives y +2.
        assertEquals(-5, car.body.getBody().getLinearVelocity().y, 1e-5);
        car.v = -2;
        car.update(0.5f);
        assertEquals(2, car.body.getBody().getLinearVelocity().y, 1e-5);
        world.dispose();
    }

    @Test
    public void timersFinishOnTheCallAfterRunningOut() {
        ZTimer once = new ZTimer(0.5f, ZTimer.NONREPEATING);
        once.update(0.5f);
        assertFalse(once.finished);
        // An update of exactly the 0.5 length does not finish the timer; the next update does, and
        // the timer stays finished until reset.
        once.update(0.1f);
        assertTrue(once.finished);
        once.update(0.1f);
        assertTrue(once.finished);
        once.reset();
        assertFalse(once.finished);

        ZTimer repeating = new ZTimer(0.5f, ZTimer.REPEATING);
        repeating.update(0.5f);
        repeating.update(0.1f);
        assertTrue(repeating.finished);
        repeating.update(0.1f);
        // A repeating timer is finished for one update only, then runs again.
        assertFalse(repeating.finished);

        // A type value that is neither constant never finishes, even at zero length.
        ZTimer other = new ZTimer(0, 7);
        other.update(1);
        assertFalse(other.finished);
    }
}
