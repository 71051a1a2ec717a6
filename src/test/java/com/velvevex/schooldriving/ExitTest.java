/*
 * The back key opens the exit screen from the title, and "no" returns there through Game.previous.
 * The pause screen's exit button opens the same screen. Progress set there is written out when
 * "yes" ends the game. Then it is overwritten in memory and read back with Settings.load to show
 * that the file holds it.
 */
package com.velvevex.schooldriving;

import static com.velvevex.schooldriving.GameRunner.click;
import static com.velvevex.schooldriving.GameRunner.key;
import static com.velvevex.schooldriving.GameRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Input;

import org.junit.Test;

/** The exit screen, and the progress that the game saves on its way out and reads at the next start. */
public class ExitTest {

    @Test
    public void noGoesBackYesEndsTheGameAndProgressLasts() throws Exception {
        TheGame game = GameRunner.start();
        key(Input.Keys.BACK);
        run(() -> assertSame(game.exitScreen, game.screen));
        // (600,240) is "no", which returns to the screen shown before, here the title.
        click(600, 240);
        run(() -> assertSame(game.startScreen, game.screen));

        run(() -> game.setScreen(game.pauseScreen));
        click(400, 27);
        run(() -> {
            assertSame(game.exitScreen, game.screen);
            Settings.soundEnabled = false;
            Settings.levelsEnabled = 9;
            Settings.scores[4] = "2";
            Settings.scores2[3] = "1";
        });
        // "yes": the game ends on that frame, so nothing more runs on its thread.
        GameRunner.touch(200, 240, 0, 0);
        Thread loop = mainLoop(GameRunner.app);
        // The game is finished once libGDX's loop thread ends, which has ten seconds to happen.
        loop.join(10000);
        assertFalse(loop.isAlive());

        // These overwrites make sure the later asserts can only pass if load restores the saved
        // values.
        Settings.soundEnabled = true;
        Settings.levelsEnabled = 1;
        Settings.scores[4] = "0";
        Settings.scores2[3] = "0";
        Settings.load();
        assertFalse(Settings.soundEnabled);
        assertEquals(9, Settings.levelsEnabled);
        assertEquals("2", Settings.scores[4]);
        assertEquals("1", Settings.scores2[3]);
    }

    private static Thread mainLoop(Object app) throws ReflectiveOperationException {
        // LwjglApplication keeps its loop thread in a private field, so it is read by reflection.
        java.lang.reflect.Field field = com.badlogic.gdx.backends.lwjgl.LwjglApplication.class.getDeclaredField("mainLoopThread");
        field.setAccessible(true);
        return (Thread) field.get(app);
    }
}
