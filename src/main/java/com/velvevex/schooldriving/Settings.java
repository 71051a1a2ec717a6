/*
 * Holds the game's global state as static fields that every screen shares: the sound and
 * level-unlock values, the current game-state and level-end codes, the 800 by 480 size the
 * screens' cameras use, and two 28-entry score tables. save() writes the values that persist as
 * plain text lines to a local file, and load() reads them back in the same order, so the two
 * methods must change together.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {

    public static final boolean SAMSUNG = false;

    public static boolean soundEnabled = true;
    public static boolean adsVisible = true;

    public static final String URL = "market://details?id=com.velvevex.schooldriving";

    public static final String promoURL1 = "market://details?id=com.velvevex.schooldriving2";
    public static final String promoURL2 = "market://details?id=com.velvevex.schooldriving2";

    public static float adTime = 60f;
    public static int controls = 0;

    /**
     * Holds one of the GAME_ and MENU_ codes below, 0 to 8, and starts on the main menu. Naming
     * MENU_MAIN before its declaration compiles because it is a compile-time constant.
     */
    public static int gamestate = Settings.MENU_MAIN;

    static final int GAME_READY = 0;
    static final int GAME_RUNNING = 1;
    static final int GAME_PAUSED = 2;
    static final int GAME_LEVEL_END = 3;
    static final int GAME_OVER = 4;
    static final int MENU_MAIN = 5;
    static final int MENU_LEVELS = 6;
    static final int MENU_LANGUAGES = 7;
    static final int GAME_PAUSED_EXIT = 8;

    /**
     * Holds one of the LV_END_ codes, 0 to 2.
     */
    public static int endreason = Settings.LV_END_CLEARED;
    static final int LV_END_CLEARED = 0;
    static final int LV_END_TIMEUP = 1;
    static final int LV_END_NOMORESELECTS = 2;

    public static int score = 0;
    /**
     * Screens build their orthographic cameras from width and height and centre them at half of
     * each.
     */
    public static int width = 800;
    public static int height = 480;
    public static float r = 0f;
    public static float g = 0f;
    public static float b = 0f;

    public static int highScore = 0;
    public static int levelsEnabled = 1;

    /**
     * Name of the save file, relative to the libGDX local storage directory.
     */
    public static final String file = ".precdriving";

    /**
     * Both tables have 28 entries, so a full save file holds 2 + 28 + 28 = 58 lines. Entries stay
     * as text and are written without parsing.
     */
    public static String[] scores = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] scores2 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};

    public static String appnext_id = "YOUR_APPNEXT_ID";
    public static String adId = "YOUR_AD_ID";


    /**
     * Reads lines in the order save() writes them: sound flag, level count, then one line per
     * scores entry, then one per scores2 entry. Any exception, or the end of a short file, stops
     * reading. Fields already assigned keep the values read, and the rest keep their previous values.
     */
    public static void load() {

        // Declared outside the try so the finally block can close it whether opening or reading
        // fails.
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(Gdx.files.local(file).read()));

            // An empty file returns before any assignment, so every field keeps its current value.
            String first = reader.readLine();
            if (first == null)
                return;
            soundEnabled = Boolean.parseBoolean(first);
            levelsEnabled = Integer.parseInt(reader.readLine());

            for (int i = 0; i < scores.length; i++) {
                String text = reader.readLine();
                if (text == null)
                    return;
                scores[i] = text;
            }

            for (int i = 0; i < scores2.length; i++) {
                String text = reader.readLine();
                // A blank line in the second table is stored as "0", while the first table keeps
                // each line exactly as read.
                if (text.length() == 0)
                    scores2[i] = "0";
                else
                    scores2[i] = text;
            }

        } catch (Exception e) {
            System.out.print(e.toString());
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
            }
        }
    }

    public static void save() {

        BufferedWriter writer = null;

        try {
            // write(false) truncates the file instead of appending, so each save replaces the
            // whole file.
            writer = new BufferedWriter(new OutputStreamWriter(Gdx.files.local(file).write(false)));
            writer.write(Boolean.toString(soundEnabled));
            writer.newLine();
            writer.write(Integer.toString(levelsEnabled));
            writer.newLine();

            for (int i = 0; i < scores.length; i++) {
                writer.write(scores[i]);
                writer.newLine();
            }

            for (int i = 0; i < scores2.length; i++) {
                writer.write(scores2[i]);
                writer.newLine();
            }

        } catch (IOException e) {
            System.out.print(e.toString());
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException e) {
            }
        }
    }
}
