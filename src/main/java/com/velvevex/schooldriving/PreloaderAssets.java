package com.velvevex.schooldriving;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * What the preloader shows while the real assets load: libGDX's built-in font, which needs no
 * file.
 */
public class PreloaderAssets {

    public static BitmapFont font;

    public static void load() {
        font = new BitmapFont();
    }
}
