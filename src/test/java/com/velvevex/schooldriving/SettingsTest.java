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
    public void progressIsSavedAndReadBackInOrder() throws Exception {
        Gdx.files = new LwjglFiles();
        Settings.soundEnabled = false;
        Settings.levelsEnabled = 7;
        Settings.scores[6] = "2";
        Settings.scores2[27] = "3";
        Settings.save();
        Settings.soundEnabled = true;
        Settings.levelsEnabled = 1;
        Settings.scores[6] = "0";
        Settings.scores2[27] = "0";
        Settings.load();
        assertFalse(Settings.soundEnabled);
        assertEquals(7, Settings.levelsEnabled);
        assertEquals("2", Settings.scores[6]);
        assertEquals("3", Settings.scores2[27]);

        // An empty scores2 line reads back as "0"; a missing file leaves what is there.
        String[] lines = new String(Files.readAllBytes(new File(Settings.file).toPath())).split("\\R");
        lines[2 + 28 + 5] = "";
        Files.write(new File(Settings.file).toPath(), String.join("\n", Arrays.asList(lines)).getBytes());
        Settings.scores2[5] = "1";
        Settings.load();
        assertEquals("0", Settings.scores2[5]);
        new File(Settings.file).delete();
        Settings.load();
        assertEquals(7, Settings.levelsEnabled);
        assertFalse(Settings.soundEnabled);
    }

    @Test
    public void aKeyEndsOnceForEachPressAndRelease() {
        Gdx.input = GameRunner.input;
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
        assertTrue(HelperTools.keyEnd());
        HelperTools.updateKey(Input.Keys.BACK);
        assertFalse(HelperTools.keyEnd());

        // A screen built while the key is held forgets it.
        GameRunner.keys.add(Input.Keys.BACK);
        HelperTools.updateKey(Input.Keys.BACK);
        HelperTools.prepareKey();
        GameRunner.keys.clear();
        HelperTools.updateKey(Input.Keys.BACK);
        assertFalse(HelperTools.keyEnd());

        assertEquals("a#b#c", HelperTools.RemoveLineTerminationCharacters("a#\r\nb#\nc\n\n"));
    }
}
