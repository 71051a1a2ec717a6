/*
 * Each test starts the game or returns to its title, picks on-screen controls with sound on, sets
 * up level 1 and taps the ready screen to begin driving. All touches use GUI coordinates with y
 * up. Every read and write of game state goes through the game thread, with frames rendered in
 * between. With controls 0 the gas is at (250,100), the brake at (150,100) and the gear lever at
 * (50,100). The buttons along the top are at y 430.
 */
package com.velvevex.schooldriving;

import static com.velvevex.schooldriving.GameRunner.click;
import static com.velvevex.schooldriving.GameRunner.frames;
import static com.velvevex.schooldriving.GameRunner.framesUntil;
import static com.velvevex.schooldriving.GameRunner.hold;
import static com.velvevex.schooldriving.GameRunner.key;
import static com.velvevex.schooldriving.GameRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;

import org.junit.Before;
import org.junit.Test;

/** Level 1 (a straight line) driven from the ready screen with the on-screen controls. */
public class DrivingTest {

    private TheGame game;

    @Before
    public void readyForLevelOne() throws Exception {
        game = GameRunner.start();
        run(() -> {
            Settings.controls = 0;
            Settings.soundEnabled = true;
            // The level number is set before setLevel, which builds the world from it.
            game.world.level = 1;
            game.world.setLevel();
            game.setScreen(game.readyScreen);
        });
        click(400, 240);
        run(() -> assertSame(game.gameScreen, game.screen));
    }

    private VGameScreen screen() {
        return (VGameScreen) game.gameScreen;
    }

    @Test
    public void pedalsWheelGearAndHud() {
        run(() -> {
            // Both counters start at zero out of level 1's four cones and four checkpoints.
            assertEquals("cones moved: 0/4", screen().cones.text);
            assertEquals("checkpoints passed: 0/4", screen().sensors.text);
        });
        // Thirty frames of gas. Forward is -y, so the car's y drops below 5.4.
        hold(250, 100, 0, 0, 30);
        run(() -> {
            assertTrue(game.world.car.v > 1);
            assertTrue(game.world.car.carPos.y < 5.4f);
        });
        // Forty frames of brake bring the car to a full stop, which a gear change needs.
        hold(150, 100, 0, 0, 40);
        run(() -> assertEquals(0, game.world.car.v, 0));

        // Dragging the lever down at a standstill gives reverse.
        hold(50, 100, 0, 5, 1);
        run(() -> assertEquals(-1, game.world.car.gear, 0));
        hold(250, 100, 0, 0, 10);
        run(() -> assertTrue(game.world.car.v < 0));
        hold(150, 100, 0, 0, 40);
        // Dragging up puts the car back in forward gear. It works only because the brake stopped
        // the car first.
        hold(50, 100, 0, -5, 1);
        run(() -> assertEquals(1, game.world.car.gear, 0));

        // A drag to the right on the top of the wheel turns it right; let go, it comes back.
        hold(600, 250, 10, 0, 5);
        run(() -> assertTrue(game.world.car.wheelAngle < -1));
        // After fifteen frames with no touch the wheel is back at exactly zero.
        frames(15);
        run(() -> assertEquals(0, game.world.car.wheelAngle, 0));
        key(Input.Keys.DPAD_LEFT, 10);
        run(() -> assertTrue(game.world.car.wheelAngle > 1));
        // Twenty-five frames of the right key undo the ten frames of left and go past zero.
        key(Input.Keys.DPAD_RIGHT, 25);
        run(() -> assertTrue(game.world.car.wheelAngle < 0));

        run(() -> {
            // 125 seconds reads as 02:05. elapsed is zeroed so the next tick is a full second
            // away.
            game.world.toGo = 125;
            game.world.elapsed = 0;
        });
        // Two frames make sure the HUD label has been rebuilt from toGo.
        frames(2);
        run(() -> assertEquals("time left: 02:05", screen().time.text));
        // This waits for the clock to drop by one second.
        framesUntil(() -> game.world.toGo != 125);
        frames(2);
        run(() -> assertEquals("time left: 02:04", screen().time.text));
    }

    @Test
    public void cameraControlsAndPauseButtons() {
        int[] cycle = {2, 3, 1, 0};
        for (int camera : cycle) {
            // Each tap on the camera button moves to the next type: 2, 3, 1, then back to 0.
            click(650, 430);
            run(() -> assertEquals(camera, game.world.cameraType));
        }

        VGameScreen before = screen();
        // Switching controls goes through setGameScreen, which builds a new VGameScreen, so the
        // old instance must no longer be the game screen.
        click(550, 430);
        run(() -> {
            assertEquals(1, Settings.controls);
            assertNotSame(before, game.gameScreen);
            assertSame(game.gameScreen, game.screen);
        });
        // The pedals are now on the right.
        hold(750, 100, 0, 0, 20);
        run(() -> assertTrue(game.world.car.v > 0));
        click(550, 430);
        run(() -> assertEquals(0, Settings.controls));

        click(750, 430);
        run(() -> assertSame(game.pauseScreen, game.screen));
    }

    @Test
    public void pauseScreenButtons() {
        click(750, 430);
        // On the pause screen (400,307) resumes the same game screen.
        click(400, 307);
        run(() -> assertSame(game.gameScreen, game.screen));

        click(750, 430);
        // The third element of the pause screen's group is the sound button.
        XButton sound = (XButton) GameRunner.elements(game.pauseScreen).get(2);
        run(() -> assertEquals("disable sound", sound.text));
        click(400, 237);
        run(() -> {
            assertFalse(Settings.soundEnabled);
            assertEquals("enable sound", sound.text);
        });
        click(400, 237);
        run(() -> assertTrue(Settings.soundEnabled));

        run(() -> game.world.toGo = 3);
        // Restart sends the game to the ready screen with level 1's time of 79 put back, and the
        // level stays the same.
        click(400, 167);
        run(() -> {
            assertSame(game.readyScreen, game.screen);
            assertEquals(79, game.world.toGo);
            assertEquals(1, game.world.level);
        });

        run(() -> game.setScreen(game.pauseScreen));
        click(400, 97);
        run(() -> assertSame(game.startScreen, game.screen));
        run(() -> game.setScreen(game.pauseScreen));
        click(400, 27);
        run(() -> assertSame(game.exitScreen, game.screen));
    }

    @Test
    public void timeUpEndsTheGame() {
        // With one second left, frames run until the game-over screen appears.
        run(() -> game.world.toGo = 1);
        framesUntil(() -> game.screen == game.gameOverScreen);
        run(() -> {
            assertSame(game.gameOverScreen, game.screen);
            assertEquals("time up", ((VGameOverScreen) game.gameOverScreen).endReasonLabel.text);
            assertFalse(AdTools.interOn);
        });
        // The interstitial is asked for after its one-second timer and four skipped frames.
        framesUntil(() -> AdTools.interOn);
        run(() -> assertTrue(AdTools.interOn));
        // On the game-over screen (400,283) retries the level with its time put back.
        click(400, 283);
        run(() -> {
            assertSame(game.readyScreen, game.screen);
            assertEquals(79, game.world.toGo);
        });
    }

    @Test
    public void movingTooManyConesEndsTheGame() {
        run(() -> {
            for (ZGameObject o : game.world.map) {
                // Every cone is moved to the origin, far enough to count as moved.
                if (o.type.equals("cone")) o.body.getBody().setTransform(0, 0, 0);
            }
        });
        frames(40);
        run(() -> {
            assertSame(game.gameOverScreen, game.screen);
            assertEquals("too many cones moved", game.world.endReason);
        });
        // On the game-over screen (400,213) goes back to the title.
        click(400, 213);
        run(() -> assertSame(game.startScreen, game.screen));
    }

    @Test
    public void drivingThroughTheFourCheckpointsCompletesTheLevel() {
        run(() -> {
            // Low starting values, so the assertions can see the score and the unlocked level
            // count go up.
            Settings.levelsEnabled = 1;
            Settings.scores[1] = "0";
        });
        // Bursts of 20 gas frames, at most 30 of them, stop once the level is completed. Each
        // check costs one frame.
        for (int i = 0; i < 30 && !GameRunner.get(() -> game.screen == game.levelCompletedScreen); i++) {
            hold(250, 100, 0, 0, 20);
        }
        run(() -> {
            assertSame(game.levelCompletedScreen, game.screen);
            assertEquals(4, game.world.sensorsTriggered);
            // Finishing level 1 stores a score of "3" and unlocks level 2.
            assertEquals("3", Settings.scores[1]);
            assertEquals(2, Settings.levelsEnabled);
        });
        click(400, 213);
        run(() -> assertSame(game.readyScreen, game.screen));
        run(() -> game.setScreen(game.levelCompletedScreen));
        click(400, 143);
        run(() -> assertSame(game.startScreen, game.screen));
        run(() -> game.setScreen(game.levelCompletedScreen));
        click(400, 283);
        run(() -> assertSame(game.levelScreen, game.screen));
    }
}
