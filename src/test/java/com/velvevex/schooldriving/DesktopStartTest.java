/*
 * After start, the title screen is current over level 0, "free drive" with camera type 99, and
 * AdTools holds the game.
 */
package com.velvevex.schooldriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DesktopStartTest {

    @Test
    public void startShowsTheTitleOverLevelZero() throws Exception {
        // In a JVM that is already running, start returns to the title instead of launching again,
        // so this must hold either way.
        TheGame game = GameRunner.start();
        GameRunner.run(() -> {
            assertSame(game.startScreen, game.screen);
            assertEquals(0, game.world.level);
            assertEquals("free drive", game.world.title);
            assertEquals(99, game.world.cameraType);
            assertSame(game, AdTools.game);
        });
    }
}
