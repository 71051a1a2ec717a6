/*
 * Asks the player to confirm leaving the game, with yes and no buttons drawn over the current
 * world scene. Yes, or the back key polled through HelperTools, exits the application, and no
 * returns to game.previous. While this screen is shown it stops world sound on every update and
 * keeps the banner ad visible at the bottom.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VExitScreen extends Screen {

    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width, Settings.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;

    public VExitScreen(final Game game) {
        super(game);

        // Centring the camera at half its size maps GUI coordinates to 0..width by 0..height with
        // the origin at the bottom left, which every position below assumes.
        guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);

        batcher = new SpriteBatch();
        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;

        groupMain = new XGroup(gui);

        // The zero-size bounds act as an anchor point, at (400, 360) for 800 by 480, for the
        // centred text.
        XLabel label = new XLabel("exit the game", Assets.font1, new Rectangle(Settings.width / 2, Settings.height * 0.75f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(label);

        // Buttons are 100x80 and centred at a quarter and three quarters of the width. With width
        // 800 and height 480, they sit at x 150 and 550, y 200.
        XButton button = new XButton(Settings.width * 0.25f - 50, Settings.height / 2 - 40, 100, 80);
        button.text = "yes";
        button.font = Assets.font2;
        button.clickListener = new XClickListener() {
            public void onClick() {
                Gdx.app.exit();
            }
        };

        groupMain.addXButton(button);

        button = new XButton(Settings.width * 0.75f - 50, Settings.height / 2 - 40, 100, 80);
        button.text = "no";
        button.font = Assets.font2;
        button.clickListener = new XClickListener() {
            public void onClick() {
                game.setScreen(game.previous);
            }
        };

        groupMain.addXButton(button);

        gui.addXGroup(groupMain);

    }

    @Override
    public void update(float deltaTime) {

        HelperTools.updateKey(Input.Keys.BACK);

        if (HelperTools.keyEnd()) {
            Gdx.app.exit();
        }

        game.world.soundStop();

        gui.update();
    }

    @Override
    public void present(float deltaTime) {

        AdTools.adVisible();
        AdTools.adBottom();

        groupMain.setActiveVisible(true, true);

        // The world is drawn before the GUI so the dialog appears on top of the scene, which this
        // screen never advances.
        gui.clear();
        game.world.renderer.render();
        gui.redraw();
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
