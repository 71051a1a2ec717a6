/*
 * Drives the menus end to end through GameRunner: each test gets a game from GameRunner.start()
 * and sets world or Settings state inside a run block. It then sends taps, the back key or frames,
 * and checks the resulting screen and world inside another run block. The level lists read the
 * static Settings fields, so the list test sets levelsEnabled and the scores before opening a
 * list.
 */
package com.velvevex.schooldriving;

import static com.velvevex.schooldriving.GameRunner.click;
import static com.velvevex.schooldriving.GameRunner.frames;
import static com.velvevex.schooldriving.GameRunner.key;
import static com.velvevex.schooldriving.GameRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

/** The title screen, the level lists and the ready screen, played through taps and keys. */
public class MenusTest {

    private TheGame game;

    @Before
    public void toTheTitle() throws Exception {
        game = GameRunner.start();
    }

    @Test
    public void titleStartLoadsLevelZeroAndOpensTheFirstList() {
        run(() -> {
            // Level 5 and an empty title are planted so the checks below can only pass if the tap
            // reloaded level zero, whose title is "free drive".
            game.world.level = 5;
            game.world.title = "";
        });
        click(400, 227);
        run(() -> {
            assertSame(game.levelScreen, game.screen);
            assertEquals("free drive", game.world.title);
        });
    }

    @Test
    public void freeDrivePlaysLevelZeroWithNoEnd() {
        click(400, 182);
        run(() -> {
            assertSame(game.gameScreen, game.screen);
            assertEquals(0, game.world.level);
            assertEquals(0, game.world.cameraType);
            // Zero time left would end a timed level. After 70 frames the game screen is still up
            // and toGo is still 0, so free drive neither counts down nor ends on time.
            game.world.toGo = 0;
        });
        frames(70);
        run(() -> {
            assertSame(game.gameScreen, game.screen);
            assertEquals(0, game.world.toGo);
        });
    }

    @Test
    public void rateTheGameHandsOnTheStoreLink() {
        PrintStream out = System.out;
        // Printed text is caught in a buffer with autoflush on. The finally block puts System.out
        // back even when the tap throws, so later tests print normally.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click(400, 137);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("open market://details?id=com.velvevex.schooldriving"));
    }

    @Test
    public void levelListsOpenUnlockedLevelsAndShowStars() {
        run(() -> {
            // With two levels enabled, buttons 1 and 2 open and 3 stays locked. scores[1] gives
            // level 1 three stars, and scores2[1] shows on level 25 of the second list, since that
            // array starts at level 24.
            Settings.levelsEnabled = 2;
            Settings.scores[1] = "3";
            Settings.scores2[1] = "2";
            game.setScreen(game.levelScreen);
        });
        frames(1);
        // Level 3 is locked: a tap does nothing.
        click(240, 330);
        run(() -> {
            assertSame(game.levelScreen, game.screen);
            ZButton level1 = levelButton(game.levelScreen, 1);
            assertEquals(3, level1.stars);
            assertTrue(level1.active);
            assertFalse(levelButton(game.levelScreen, 3).active);
        });
        click(140, 330);
        run(() -> {
            assertSame(game.readyScreen, game.screen);
            assertEquals(2, game.world.level);
            assertEquals("level 2: round the block", ((VReadyScreen) game.readyScreen).name.text);
        });

        // The ready screen is left by setting the first list again, and the tap at (765, 445) then
        // moves to the second list.
        run(() -> game.setScreen(game.levelScreen));
        click(765, 445);
        run(() -> {
            assertSame(game.levelScreen2, game.screen);
            assertEquals(2, levelButton(game.levelScreen2, 25).stars);
            assertFalse(levelButton(game.levelScreen2, 25).active);
            // Level 25 was inactive above; raising levelsEnabled to 25 lets the same tap open it
            // without reopening the list.
            Settings.levelsEnabled = 25;
        });
        click(40, 330);
        run(() -> {
            assertSame(game.readyScreen, game.screen);
            assertEquals(25, game.world.level);
        });
        run(() -> game.setScreen(game.levelScreen2));
        click(35, 445);
        run(() -> assertSame(game.levelScreen, game.screen));
    }

    @Test
    public void readyStartDrivesWithCameraZero() {
        run(() -> {
            game.world.level = 1;
            game.world.setLevel();
            game.setScreen(game.readyScreen);
        });
        frames(1);
        // The ready screen shows with camera type 1, and the start tap switches it to 0 as the
        // game screen takes over.
        run(() -> assertEquals(1, game.world.cameraType));
        click(400, 240);
        run(() -> {
            assertTrue(game.screen instanceof VGameScreen);
            assertSame(game.gameScreen, game.screen);
            assertEquals(0, game.world.cameraType);
            assertEquals(1, game.world.level);
        });
    }

    @Test
    public void theBackKeyLeavesEachScreenAsItsUpdateSays() {
        // Each pair is a screen to show and the screen the back key must lead to from it; the
        // start screen leads to the exit screen.
        Screen[][] moves = {
                {game.levelScreen, game.startScreen}, {game.levelScreen2, game.startScreen},
                {game.readyScreen, game.levelScreen}, {game.gameScreen, game.pauseScreen},
                {game.pauseScreen, game.gameScreen}, {game.gameOverScreen, game.startScreen},
                {game.levelCompletedScreen, game.levelScreen}, {game.startScreen, game.exitScreen}};
        for (Screen[] move : moves) {
            run(() -> {
                // Level 1 is reloaded before each move, so every screen in the table starts over
                // the same loaded level.
                game.world.level = 1;
                game.world.setLevel();
                game.setScreen(move[0]);
            });
            key(Input.Keys.BACK);
            run(() -> assertSame(move[1], game.screen));
        }
    }

    /**
     * Searches the screen's elements for a ZButton whose id is the level number. A missing button
     * throws AssertionError, so the test fails there rather than on a null.
     */
    private static ZButton levelButton(Screen screen, int id) {
        for (XGuiElement element : GameRunner.elements(screen)) {
            if (element instanceof ZButton && ((ZButton) element).id == id) return (ZButton) element;
        }
        throw new AssertionError("no button for level " + id);
    }
}
