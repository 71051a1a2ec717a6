package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;

/**
 * Follows one key across frames, so that a screen acts once for each press and release.
 */
public class HelperTools {

    static boolean keyDown = false;
    static boolean keyReleased = false;

    public static void prepareKey() {
        keyDown = false;
        keyReleased = false;
    }

    public static void updateKey(int keycode) {
        boolean down = Gdx.input.isKeyPressed(keycode);
        keyReleased = keyDown && !down;
        keyDown = down;
    }

    /**
     * True on the frame the key is let go, once for each press.
     */
    public static boolean keyEnd() {
        return keyReleased;
    }

    public static String RemoveLineTerminationCharacters(String text) {
        return text.replace("\r", "").replace("\n", "");
    }
}
