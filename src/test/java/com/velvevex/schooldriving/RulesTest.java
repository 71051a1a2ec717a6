/*
 * Checks the world's rules directly on the running game: level texts parsed by setLevel, the
 * game-over and victory checks and their delay, and the stars the level-completed screen writes to
 * Settings. It ends with one short drive through the physics. Most tests call world methods inside
 * run blocks. load swaps one level text in for a single setLevel call and then puts the level
 * arrays back, so later steps still see the game's own levels.
 */
package com.velvevex.schooldriving;

import static com.velvevex.schooldriving.GameRunner.frames;
import static com.velvevex.schooldriving.GameRunner.hold;
import static com.velvevex.schooldriving.GameRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The level file, the end-of-level checks and the star rules, on the running game's world. */
public class RulesTest {

    private TheGame game;
    private ZWorld world;

    @Before
    public void startTheGame() throws Exception {
        game = GameRunner.start();
        world = game.world;
    }

    /**
     * Levels below 24 live in levels and the others in levels2 at level minus 24, so level 25 is
     * levels2[1]. The array is cloned before the write and the clone is assigned back after
     * setLevel, so the planted text lasts only for this load.
     */
    private void load(int level, String text) {
        String[] saved = level < 24 ? world.levels.clone() : world.levels2.clone();
        if (level < 24) world.levels[level] = text; else world.levels2[level - 24] = text;
        world.level = level;
        world.setLevel();
        if (level < 24) world.levels = saved; else world.levels2 = saved;
    }

    @Test
    public void levelTextsAreReadIntoTheWorld() {
        run(() -> {
            // The part before @ gives time limit 30, cone limit 2 and title. Each record after a
            // semicolon is index, type, x, y, a fourth field, then angle in radians. 1.5708 comes
            // out as carAngle -90, Cone.001 is stored as type cone, and of the six records three
            // reach map and one reaches mapG.
            load(3, "30,2,test@0,Car,1,2,0,1.5708;1,Cone.001,3,4,0,0;2,Sensor1,0,-5,0,0;"
                    + "3,Wall,12,0,0,0;4,Floor,-4,4,0,0;5,Medwall,0,9,0,0");
            assertEquals(30, world.toGo);
            assertEquals(30, world.timeLimit);
            assertEquals(2, world.conesMoveLimit);
            assertEquals("test", world.title);
            assertEquals(1, world.car.body.getBody().getPosition().x, 1e-5);
            assertEquals(2, world.car.body.getBody().getPosition().y, 1e-5);
            assertEquals(-90, world.car.carAngle, 1e-3);
            assertEquals(3, world.map.size());
            assertEquals("cone", world.map.get(0).type);
            assertEquals("sensor1", world.map.get(1).type);
            assertTrue(world.map.get(1).body.getBody().getFixtureList().get(0).isSensor());
            assertEquals("medwall", world.map.get(2).type);
            assertEquals(1, world.mapG.size());

            // Level 24 and up come from levels2.txt, at level - 24.
            world.level = 25;
            world.setLevel();
            assertEquals("level 25: hairpin", world.title);
            world.level = 24;
            world.setLevel();
            assertEquals("level 24: s-bend", world.title);
        });
    }

    @Test
    public void timeUpAndTooManyConesEndALevelButNeverFreeDrive() {
        run(() -> {
            world.level = 1;
            world.setLevel();
            world.toGo = 0;
            assertTrue(world.checkGameOver());
            assertEquals("time up", world.endReason);
            // Level 0 is free drive: the same zero time gives no game over.
            world.level = 0;
            assertFalse(world.checkGameOver());

            world.level = 1;
            world.setLevel();
            // With delta 0.3, five checks at exactly the cone limit stay false. One cone over the
            // limit ends the level only on the third check, so the overrun has to hold across
            // checks before it counts.
            world.delta = 0.3f;
            world.conesMoved = world.conesMoveLimit;
            for (int i = 0; i < 5; i++) assertFalse(world.checkGameOver());
            world.conesMoved++;
            assertFalse(world.checkGameOver());
            assertFalse(world.checkGameOver());
            assertTrue(world.checkGameOver());
            assertEquals("too many cones moved", world.endReason);
        });
    }

    @Test
    public void fourCheckpointsWinAndUnlockOnlyTheNextLevel() {
        run(() -> {
            Settings.levelsEnabled = 5;
            world.level = 3;
            world.setLevel();
            world.delta = 0.3f;
            // Three checkpoints never win, and four win on the third check at delta 0.3, the same
            // delay as the cone rule. Winning level 3 with levelsEnabled 5 leaves it at 5, while
            // winning level 5 raises it to 6.
            world.sensorsTriggered = 3;
            for (int i = 0; i < 5; i++) assertFalse(world.checkVictory());
            world.sensorsTriggered = 4;
            assertFalse(world.checkVictory());
            assertFalse(world.checkVictory());
            assertTrue(world.checkVictory());
            assertEquals(5, Settings.levelsEnabled);

            world.level = 5;
            world.setLevel();
            world.sensorsTriggered = 4;
            for (int i = 0; i < 3; i++) world.checkVictory();
            assertEquals(6, Settings.levelsEnabled);

            // Level 0 never wins, even with four checkpoints.
            world.level = 0;
            world.setLevel();
            world.sensorsTriggered = 4;
            for (int i = 0; i < 5; i++) assertFalse(world.checkVictory());
        });
    }

    @Test
    public void starsCountTimeAndConesAndOnlyTheBestIsKept() {
        VLevelCompletedScreen screen = (VLevelCompletedScreen) game.levelCompletedScreen;
        run(() -> {
            // With a limit of 60, 30 left is exactly half and earns no time star, and one moved
            // cone loses the cone star. That stores one star and leaves st2 without a texture. 31
            // left then adds the time star, and zero cones adds the third.
            Settings.scores[2] = "0";
            world.level = 2;
            world.timeLimit = 60;
            world.toGo = 30;
            world.conesMoved = 1;
            screen.update(0);
            assertEquals("1", Settings.scores[2]);
            assertNull(screen.st2.tr);

            world.toGo = 31;
            screen.update(0);
            assertEquals("2", Settings.scores[2]);
            assertEquals("more than half of the time limit", screen.timeBonusLabel.text);

            world.conesMoved = 0;
            screen.update(0);
            assertEquals("3", Settings.scores[2]);
            assertEquals("no cones moved", screen.conesBonusLabel.text);
            assertSame(Assets.star, screen.st3.tr);

            // A worse run, with 1 left and two cones moved, does not replace the stored 3.
            world.toGo = 1;
            world.conesMoved = 2;
            screen.update(0);
            assertEquals("3", Settings.scores[2]);

            // Level 26 writes its stars to scores2[2], at level minus 24, and leaves scores[26]
            // alone.
            Settings.scores2[2] = "0";
            Settings.scores[26] = "0";
            world.level = 26;
            screen.update(0);
            assertEquals("1", Settings.scores2[2]);
            assertEquals("0", Settings.scores[26]);
        });
    }

    @Test
    public void theCarPushesConesStopsAtWallsAndPassesSensors() {
        run(() -> {
            // The car starts at y 6 with the cone at y 3, the sensor at the origin and a rotated
            // wall at y -4.
            load(5, "60,5,physics@0,Car,0,6,0,0;1,Cone,0,3,0,0;2,Sensor1,0,0,0,0;3,Wall,0,-4,0,1.5708");
            game.gameScreen = new VGameScreen(game, false);
            game.setScreen(game.gameScreen);
        });
        // Fifteen holds move the car from y 6 over the cone and the sensor toward the wall.
        for (int i = 0; i < 15; i++) hold(250, 100, 0, 0, 20);
        run(() -> {
            ZGameObject cone = world.map.get(0);
            assertTrue(cone.moved);
            assertEquals(1, world.sensor1);
            // The wall's near face is at y -3.71; the car's front is 0.925 from its centre.
            float carY = world.car.body.getBody().getPosition().y;
            // The lower bound is -3.71 + 0.9 = -2.81, so the car's front stays clear of the wall
            // face; the upper bound -1 shows it got past the sensor at 0.
            assertTrue(carY > -3.71f + 0.9f);
            assertTrue(carY < -1);
        });
        frames(1);
    }
}
