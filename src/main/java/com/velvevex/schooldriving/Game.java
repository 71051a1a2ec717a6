package com.velvevex.schooldriving;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Runs the current screen each frame and holds the world and the screens that every screen
 * switches between.
 */
public abstract class Game implements ApplicationListener {

    public ZWorld world;

    public Screen startScreen, levelScreen, levelScreen2, readyScreen, gameScreen, pauseScreen,
            exitScreen, gameOverScreen, levelCompletedScreen;

    /**
     * The screen shown before the current one; the exit screen's "no" returns there.
     */
    public Screen previous;

    Screen screen;

    @Override
    public void create() {
        // Every screen handles the back key itself.
        Gdx.input.setCatchBackKey(true);
        screen = getStartScreen();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        screen.update(delta);
        screen.present(delta);
        AdTools.update(delta);
        AdTools.loadAd();
    }

    @Override
    public void pause() {
        screen.pause();
        Settings.save();
    }

    @Override
    public void resume() {
        screen.resume();
    }

    @Override
    public void dispose() {
        screen.dispose();
    }

    public void setScreen(Screen screen) {
        previous = this.screen;
        this.screen = screen;
        AdTools.prepareInterstitial();
    }

    public void setGameScreen() {
        gameScreen.dispose();
        gameScreen = new VGameScreen(this, Settings.controls == 1);
        setScreen(gameScreen);
    }

    public abstract Screen getStartScreen();

    public abstract void fetchURL(String url);

    public abstract void loadAd();

    public abstract void adsBottom(boolean bottom);

    public abstract void showAds(boolean visible);

    public abstract void loadInterstitial();

    public abstract void hideInterstitial();
}
