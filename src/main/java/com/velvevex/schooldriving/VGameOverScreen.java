/*
 * Shows the end-of-level result over the last world scene, with buttons to replay the level or go
 * to the main menu. The label text is replaced on each update from game.world.endReason, so the
 * constructor's text lasts only until the first update. The back key returns to the start screen,
 * world sound stops on every update, and each present hides the banner and calls the interstitial
 * helper.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VGameOverScreen extends Screen {

    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width, Settings.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;
    XLabel endReasonLabel;

    public VGameOverScreen(final Game game) {
        super(game);

        guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);

        batcher = new SpriteBatch();
        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;

        groupMain = new XGroup(gui);

        endReasonLabel = new XLabel("level completed", Assets.font1, new Rectangle(Settings.width / 2, Settings.height * 0.75f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(endReasonLabel);

        // Each button sits 70 units below the previous one. With height 480, the first is at y 248
        // and the second at y 178.
        int step = 0;

            XButton button = new XButton(Settings.width / 2 - 100, Settings.height * 0.6f - 40.0f - step, 200, 70);
            button.text = "restart level";
            button.font = Assets.font2;
            button.clickListener = new XClickListener() {
                public void onClick() {
                    // The level is reset before the switch, so the ready screen shows the level as
                    // setLevel leaves it.
                    game.world.setLevel();
                    game.setScreen(game.readyScreen);
                }
            };
            groupMain.addXButton(button);

            step += 70;

            button = new XButton(Settings.width / 2 - 100, Settings.height * 0.6f - 40.0f - step, 200, 70);
            button.text = "main menu";
            button.font = Assets.font2;
            button.clickListener = new XClickListener() {
                public void onClick() {
                    game.setScreen(game.startScreen);
                }
            };
            groupMain.addXButton(button);

        gui.addXGroup(groupMain);

        // Called once the GUI is built, as the game screen also does, before any update polls the
        // back key.
        HelperTools.prepareKey();
    }

    @Override
    public void update(float deltaTime) {

        // Back is polled on every frame, and when keyEnd reports true the player goes to the start
        // screen, the same place the main menu button leads.
        HelperTools.updateKey(Input.Keys.BACK);

        if (HelperTools.keyEnd()) {
            game.setScreen(game.startScreen);
        }

        endReasonLabel.text = game.world.endReason;

        game.world.soundStop();

        gui.update();
    }

    @Override
    public void present(float deltaTime) {

        AdTools.adInvisible();
        AdTools.adBottom();
        AdTools.interstitial();

        groupMain.setActiveVisible(true, true);

        gui.clear();
        // Drawing the world first keeps the result label and buttons over the stopped scene.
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
