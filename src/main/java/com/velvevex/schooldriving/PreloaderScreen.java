/*
 * Loads the game over two frames, because Game.render calls update before present. On the first
 * frame update returns at once and present draws the "loading" line. On the second frame update
 * sees shown, blocks on the full load and hands over to the title screen. In that same frame
 * Game.render then calls present on the title screen, not on this one.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows a "loading" line for one frame, then loads the assets, the world with level 0 and every
 * screen, and opens the title screen.
 */
public class PreloaderScreen extends Screen {

    private OrthographicCamera guiCam;
    private SpriteBatch batcher;
    private boolean shown = false;

    public PreloaderScreen(Game game) {
        super(game);
        this.guiCam = new OrthographicCamera(Settings.width, Settings.height);
        guiCam.position.set(Settings.width/2, Settings.height/2, 0);
        this.batcher = new SpriteBatch();

        // Game.render paces the banner from the first frame on.
        AdTools.game = game;
        AdTools.prepare();
    }

    @Override
    public void update(float deltaTime) {
        // Without this early return the blocking load would run before anything was drawn, and the
        // user would see a blank screen.
        if (!shown) return;

        Assets.load();
        game.world = new ZWorld();
        // The world's level is set up before any screen is built, so every screen starts against a
        // ready world.
        game.world.setLevel();

        game.startScreen = new VTitleScreen(game);
        game.levelScreen = new VLevelScreen(game);
        game.levelScreen2 = new VLevelScreen2(game);
        game.readyScreen = new VReadyScreen(game);
        game.gameScreen = new VGameScreen(game, Settings.controls == 1);
        game.pauseScreen = new VPauseScreen(game);
        game.exitScreen = new VExitScreen(game);
        game.gameOverScreen = new VGameOverScreen(game);
        game.levelCompletedScreen = new VLevelCompletedScreen(game);

        // setScreen makes the title the current screen, and Game.render's present call in this
        // frame goes to it, so the batch freed below is never used again.
        game.setScreen(game.startScreen);
        dispose();
    }

    @Override
    public void present(float deltaTime) {
        Gdx.gl.glClearColor(Settings.r, Settings.g, Settings.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.begin();
        PreloaderAssets.font.draw(batcher, "loading", Settings.width/2 - 25, Settings.height/2);
        batcher.end();
        // Set only after the text is drawn, so the load waits until the next frame.
        shown = true;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        batcher.dispose();
    }
}
