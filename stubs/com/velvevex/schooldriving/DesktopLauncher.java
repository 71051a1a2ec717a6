// Stand-in for the Android device: starts the game on libGDX's desktop backend in a landscape
// window. Off Android TheGame drops the ad calls, and there is no store app here, so a link the
// game asks to open is printed.
package com.velvevex.schooldriving;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher implements URLfetch {

    public static void main(String[] args) {
        new LwjglApplication(newGame(), config());
    }

    static TheGame newGame() {
        TheGame game = new TheGame(null);
        game.urlfetch = new DesktopLauncher();
        return game;
    }

    static LwjglApplicationConfiguration config() {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "schooldriving";
        config.width = Settings.width;
        config.height = Settings.height;
        config.useGL20 = true;
        return config;
    }

    public void openURL(String URL) {
        System.out.println("open " + URL);
    }

    public void loadAd() {
    }

    public void showAds(boolean show) {
    }

    public void adsBottom(boolean top) {
    }

    public void showInterstitial() {
    }

    public void hideInterstitial() {
    }
}
