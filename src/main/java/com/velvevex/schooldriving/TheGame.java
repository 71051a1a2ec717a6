/*
 * Root game object that loads saved settings and preloader assets on start, opens on the preloader
 * screen, and forwards link and ad requests to the platform bridge passed to the constructor. Ad
 * and interstitial requests reach that bridge only when running on Android, while fetchURL
 * forwards on any platform.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class TheGame extends Game {

    URLfetch urlfetch;

    public TheGame (GameActivity urlfetch) {

        this.urlfetch = urlfetch;
    }

    @Override
    public void create() {

        // Settings load before the superclass create runs, so anything that call builds already
        // sees the saved values.
        Settings.load();
        PreloaderAssets.load();

        super.create();
    }

    @Override
    public Screen getStartScreen() {

        return new PreloaderScreen(this);
    }

    @Override
    public void fetchURL(String url) {

        urlfetch.openURL(url);
    }

    @Override
    public void loadAd() {

        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            urlfetch.loadAd();
        }
    }

    @Override
    public void adsBottom(boolean bottom) {

        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            urlfetch.adsBottom(bottom);
        }
    }

    @Override
    public void showAds(boolean visible) {

        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            urlfetch.showAds(visible);
        }
    }

    @Override
    public void loadInterstitial() {

        // Forwards to the bridge's showInterstitial, because the bridge has no separate load step.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            urlfetch.showInterstitial();
        }
    }


    @Override
    public void hideInterstitial() {

        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            urlfetch.hideInterstitial();
        }
    }
}
