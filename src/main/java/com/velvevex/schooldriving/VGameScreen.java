/*
 * Runs the driving view: each update feeds touch, key and pedal input to game.world.car, advances
 * the world, refreshes the HUD text and changes screen on game over or victory. The steering wheel
 * is a rotating picture with four overlapping touch zones laid over its halves. Each zone turns
 * the wheel by the drag distance, with the sign chosen so a clockwise drag around the rim lowers
 * the angle. The handlers clear wheelReleased and pedalsReleased, which update sets true at the
 * start of each frame. A flag that is still true later on re-centres the wheel or calls the car's
 * released().
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class VGameScreen extends Screen {

    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width, Settings.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;
    /**
     * Set true at the start of each update and cleared by any wheel zone or arrow key. If it is
     * still true at the steering step, the wheel had no input this frame.
     */
    boolean wheelReleased = true;
    boolean pedalsReleased = true;
    XButton bgas;
    XButton bbrake;
    XButton bgear;
    private XPicture wheel;
    XLabel cones;
    XLabel time;
    XLabel sensors;

    public VGameScreen(final Game game, boolean wheelOnLeft) {
        super(game);

        guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);

        batcher = new SpriteBatch();
        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;

        groupMain = new XGroup(gui);

        float x;
        float x2;

        // wheelOnLeft puts the wheel at the left edge and the pedals against the right edge.
        // Otherwise the wheel is against the right edge and the pedals at the left. With width 800,
        // the wheel is at x 500 and the gas, brake and gear controls are at 200, 100 and 0. With
        // wheelOnLeft they are at 700, 600 and 500.
        if (wheelOnLeft) {
            x = 0;
            x2 = Settings.width;
        } else {
            x = Settings.width - 300;
            x2 = 300;
        }

        // Top half of the wheel: dragging right lowers the angle. Each zone applies a change only
        // if the result stays strictly inside -360..360 and otherwise drops the whole change, so
        // at 350 a drag worth +20 leaves the angle at 350.
        XButton button = new XButton(x, Assets.wheel.getRegionHeight() / 2, Assets.wheel.getRegionWidth(), Assets.wheel.getRegionHeight() / 2);
        button.clickListener = new XClickListener() {
            public void onPress(int p) {
                if (wheel.angle + -Gdx.input.getDeltaX(p) > -360 && wheel.angle + -Gdx.input.getDeltaX(p) < 360) {
                    wheel.angle += -Gdx.input.getDeltaX(p);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(button);

        // Bottom half: dragging right raises the angle, the opposite of the top half, so a drag
        // around the rim turns the wheel one way the whole time.
        button = new XButton(x, 0, Assets.wheel.getRegionWidth(), Assets.wheel.getRegionHeight() / 2);
        button.clickListener = new XClickListener() {
            public void onPress(int p) {
                if (wheel.angle + Gdx.input.getDeltaX(p) > -360 && wheel.angle + Gdx.input.getDeltaX(p) < 360) {
                    wheel.angle += Gdx.input.getDeltaX(p);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(button);

        // Left half: libGDX deltaY grows downward on screen, so dragging down raises the angle.
        button = new XButton(x, 0, Assets.wheel.getRegionWidth() / 2, Assets.wheel.getRegionHeight());
        button.clickListener = new XClickListener() {
            public void onPress(int p) {
                if (wheel.angle + Gdx.input.getDeltaY(p) > -360 && wheel.angle + Gdx.input.getDeltaY(p) < 360) {
                    wheel.angle += Gdx.input.getDeltaY(p);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(button);

        // Right half: dragging down lowers the angle, which matches the clockwise motion through
        // the top and bottom zones.
        button = new XButton(Assets.wheel.getRegionWidth() / 2 + x, 0, Assets.wheel.getRegionWidth() / 2, Assets.wheel.getRegionHeight());
        button.clickListener = new XClickListener() {
            public void onPress(int p) {
                if (wheel.angle + -Gdx.input.getDeltaY(p) > -360 && wheel.angle + -Gdx.input.getDeltaY(p) < 360) {
                    wheel.angle += -Gdx.input.getDeltaY(p);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(button);

        // With width 800 and height 480, the pause, camera and controls buttons sit at x 700, 600
        // and 500, all at y 380.
        button = new XButton(Settings.width -100, Settings.height -100, Assets.ic_pause);
        button.clickListener = new XClickListener() {
            public void onClick() {
                game.setScreen(game.pauseScreen);
            }
        };
        groupMain.addXButton(button);

        button = new XButton(Settings.width -200, Settings.height -100, Assets.ic_cam);
        button.clickListener = new XClickListener() {
            public void onClick() {
                // Camera types cycle 0, 2, 3, 1 and back to 0. Any other value is left unchanged.
                if (game.world.cameraType == 0) {
                    game.world.cameraType = 2;
                } else if (game.world.cameraType == 2) {
                    game.world.cameraType = 3;
                } else if (game.world.cameraType == 3) {
                    game.world.cameraType = 1;
                } else if (game.world.cameraType == 1) {
                    game.world.cameraType = 0;
                }
            }
        };
        groupMain.addXButton(button);

        button = new XButton(Settings.width -300, Settings.height -100, Assets.ic_controls);
        button.clickListener = new XClickListener() {
            public void onClick() {
                // Any value other than 0 switches to 0. The setting changes before setGameScreen,
                // so anything that call reads from Settings.controls gets the new value.
                if (Settings.controls == 0) {
                    Settings.controls = 1;
                } else {
                    Settings.controls = 0;
                }
                game.setGameScreen();
            }
        };
        groupMain.addXButton(button);

        bgas = new XButton(x2 - 100, 0, Assets.gasPedal2);
        bgas.clickListener = new XClickListener() {
            public void onPress() {
                game.world.car.gasPedal();
                pedalsReleased = false;
            }
        };
        groupMain.addXButton(bgas);

        bbrake = new XButton(x2 - 200, 0, Assets.brakePedal1);
        bbrake.clickListener = new XClickListener() {
            public void onPress() {
                game.world.car.brake();
                pedalsReleased = false;
            }
        };
        groupMain.addXButton(bbrake);

        bgear = new XButton(x2 - 300, 0, Assets.gearUp);
        bgear.clickListener = new XClickListener() {
            public void onPress(int p) {
                // Dragging up on the gear button gives a negative screen deltaY and shifts up,
                // dragging down shifts down, and holding still does neither.
                if (Gdx.input.getDeltaY(p) < 0) {
                    game.world.car.gearUp();

                }
                if (Gdx.input.getDeltaY(p) > 0) {
                    game.world.car.gearDown();

                }
            }
        };
        groupMain.addXButton(bgear);

        wheel = new XPicture(Assets.wheel);
        wheel.xy = new Vector2(x, 0);
        wheel.rotation = true;
        wheel.angle = 0;
        groupMain.addXPicture(wheel);

        cones = new XLabel();
        // With height 480, the cones line sits at y 430, below the sensors line at 455, and the
        // time is centred at the top.
        cones.bounds = new Rectangle(0, Settings.height-50, 100, 30);
        cones.alignment = XLabel.LEFT;
        cones.font = Assets.font3;
        cones.col = Color.YELLOW;
        groupMain.addXLabel(cones);

        time = new XLabel();
        time.bounds = new Rectangle(Settings.width/2-50, Settings.height-25, 100, 30);
        time.alignment = XLabel.CENTERED;
        time.font = Assets.font3;
        time.col = new Color(Color.YELLOW);
        groupMain.addXLabel(time);

        sensors = new XLabel();
        sensors.bounds = new Rectangle(0, Settings.height-25, 100, 30);
        sensors.alignment = XLabel.LEFT;
        sensors.font = Assets.font3;
        sensors.col = new Color(Color.YELLOW);
        groupMain.addXLabel(sensors);

        gui.addXGroup(groupMain);

        HelperTools.prepareKey();
    }

    @Override
    public void update(float deltaTime) {

        HelperTools.updateKey(Input.Keys.BACK);

        if (HelperTools.keyEnd()) {
            game.setScreen(game.pauseScreen);
        }

        // Reset before the GUI update, so only handlers that fire this frame clear them.
        wheelReleased = true;
        pedalsReleased = true;

        // The GUI runs before the world, so pedal and gear presses reach the car before the world
        // step. The steering angle is passed to the car after it.
        gui.update();
        game.world.update(deltaTime);

        // Labels refresh after the world step so they show this frame's counts. The checkpoint
        // total is fixed at 4 in the text.
        cones.text = "cones moved: " + String.valueOf(game.world.conesMoved) + "/" + String.valueOf(game.world.conesMoveLimit);
        time.text = "time left: " + game.world.strTime;
        sensors.text = "checkpoints passed: " + game.world.sensorsTriggered + "/4";

        // Each held arrow key turns the wheel 5 units per frame: left raises the angle and right
        // lowers it.
        if (Gdx.input.isKeyPressed(Input.Keys.DPAD_LEFT)) {
            wheel.angle += 5;
            wheelReleased = false;
        }
        if (Gdx.input.isKeyPressed(Input.Keys.DPAD_RIGHT)) {
            wheel.angle += -5;
            wheelReleased = false;
        }
        // With no wheel input the angle steps 5 toward zero and snaps to zero once it is within 5,
        // so 12 becomes 7 and then 2, which snaps to 0. Both sign tests run, so 3 becomes -2, then
        // 3 again, and then snaps to 0.
        if (wheelReleased) {
            if (wheel.angle > 0)
                wheel.angle += -5;
            if (wheel.angle < 0)
                wheel.angle += 5;
            if (Math.abs(wheel.angle) < 5)
                wheel.angle = 0;
        }
        game.world.car.steeringWheel(wheel.angle);

        // Runs only in frames with no pedal press, so holding either pedal skips it.
        if (pedalsReleased) {
            game.world.car.released();
        }

        // Pedal art follows each button's pressed state, and the gear art shows gearUp only when
        // car.gear is exactly 1.
        if (bgas.pressed) {bgas.graphics = Assets.gasPedal2;} else {bgas.graphics = Assets.gasPedal1;}
        if (bbrake.pressed) {bbrake.graphics = Assets.brakePedal2;} else {bbrake.graphics = Assets.brakePedal1;}
        if (game.world.car.gear == 1.0f) {bgear.graphics = Assets.gearUp;} else {bgear.graphics = Assets.gearDown;}

        // If both checks are true in one frame, setScreen is called for the game-over screen and
        // then for the level-completed screen.
        if (game.world.checkGameOver()) {

            game.setScreen(game.gameOverScreen);
        }

        if (game.world.checkVictory()) {

            game.setScreen(game.levelCompletedScreen);
        }
    }

    @Override
    public void present(float deltaTime) {

        AdTools.adBottom();
        AdTools.adInvisible();

        groupMain.setActiveVisible(true, true);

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
