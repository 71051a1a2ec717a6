/*
 * Exercises the Settings progress file through real file I/O, and HelperTools' key-release
 * detection with GameRunner's key set as input. The file test saves, edits the file on disk and
 * reloads, so each step depends on the file the step before left.
 */
package com.velvevex.schooldriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** Settings' progress file and HelperTools' back-key rule. */
public class SettingsTest {

    @Test
    public void anEmptyScoreLineReadsAsZeroAndAShortOrMissingFileLeavesTheValues() throws Exception {
        // Settings reads and writes through Gdx.files, so the desktop file backend is set first.
        Gdx.files = new LwjglFiles();
        Settings.levelsEnabled = 7;
        Settings.scores2[5] = "1";
        Settings.save();
        String[] lines = new String(Files.readAllBytes(new File(Settings.file).toPath())).split("\\R");
        // Index 35 is the line for scores2[5]: two leading lines, then 28 lines of scores, then
        // scores2. Blanking it loads as "0" and leaves levelsEnabled at 7.
        lines[2 + 28 + 5] = "";
        Files.write(new File(Settings.file).toPath(), String.join("\n", Arrays.asList(lines)).getBytes());
        Settings.load();
        assertEquals("0", Settings.scores2[5]);
        assertEquals(7, Settings.levelsEnabled);

        // A file cut short keeps the scores it lacks, and saves again.
        Settings.scores[20] = "2";
        // Only the first five lines are written back, so scores[20] keeps the 2 set in memory, and
        // the save after it writes a full file again.
        Files.write(new File(Settings.file).toPath(), String.join("\n", Arrays.asList(lines).subList(0, 5)).getBytes());
        Settings.load();
        assertEquals("2", Settings.scores[20]);
        Settings.save();
        Files.write(new File(Settings.file).toPath(), new byte[0]);
        Settings.load();
        assertTrue(Settings.soundEnabled);

        new File(Settings.file).delete();
        Settings.levelsEnabled = 4;
        Settings.load();
        assertEquals(4, Settings.levelsEnabled);
    }

    @Test
    public void aKeyEndsOnceForEachPressAndRelease() {
        Gdx.input = GameRunner.input;
        // GameRunner.keys is static, so it is emptied before this test presses anything.
        GameRunner.keys.clear();
        HelperTools.prepareKey();
        HelperTools.updateKey(Input.Keys.BACK);
        assertFalse(HelperTools.keyEnd());
        GameRunner.keys.add(Input.Keys.BACK);
        HelperTools.updateKey(Input.Keys.BACK);
        HelperTools.updateKey(Input.Keys.BACK);
        assertFalse(HelperTools.keyEnd());
        GameRunner.keys.clear();
        HelperTools.updateKey(Input.Keys.BACK);
        // keyEnd turns true on the update that sees BACK released after a press was seen, and
        // false again on the next update.
        assertTrue(HelperTools.keyEnd());
        HelperTools.updateKey(Input.Keys.BACK);
        assertFalse(HelperTools.keyEnd());

        // A screen built while the key is held forgets it.
        GameRunner.keys.add(Input.Keys.BACK);
        HelperTools.updateKey(Input.Keys.BACK);
        // prepareKey while BACK is held drops that press, so the later release gives no end.
        HelperTools.prepareKey();
        GameRunner.keys.clear();
        HelperTools.updateKey(Input.Keys.BACK);
        assertFalse(HelperTools.keyEnd());

        assertEquals("a#b#c", HelperTools.RemoveLineTerminationCharacters("a#\r\nb#\nc\n\n"));
    }
}
