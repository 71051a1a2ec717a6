package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the real game as DesktopLauncher does (one window a JVM, under X) and plays it frame by
 * frame through an Input of its own: touches at GUI coordinates and held keys.
 */
class GameRunner {

    static TheGame game;
    static LwjglApplication app;

    static final Set<Integer> keys = new HashSet<Integer>();
    static boolean touched, justTouched;
    static int x, y, deltaX, deltaY;

    static final Input input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
            (proxy, method, args) -> {
                boolean first = args == null || (Integer) args[0] == 0;
                switch (method.getName()) {
                    case "isKeyPressed": return keys.contains(args[0]);
                    case "justTouched": return justTouched;
                    case "isTouched": return touched && first;
                    case "getX": return first ? x : 0;
                    case "getY": return first ? y : 0;
                    case "getDeltaX": return first ? deltaX : 0;
                    case "getDeltaY": return first ? deltaY : 0;
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? false : type == int.class ? 0 : type == float.class ? 0f : type == long.class ? 0L : null;
            });

    /** Starts the game with no saved progress once a JVM, or goes back to its title screen. */
    static TheGame start() throws Exception {
        if (app != null) {
            run(() -> game.setScreen(game.startScreen));
            frames(2);
            return game;
        }
        new File(Settings.file).delete();
        game = DesktopLauncher.newGame();
        LwjglApplicationConfiguration config = DesktopLauncher.config();
        config.forceExit = false;
        app = new LwjglApplication(game, config);
        for (int i = 0; i < 600 && !get(() -> game.screen != null && game.screen == game.startScreen); i++) {
            Thread.sleep(50);
        }
        run(() -> Gdx.input = input);
        frames(1);
        return game;
    }

    interface Check {
        boolean get();
    }

    static boolean get(Check check) {
        boolean[] result = new boolean[1];
        run(() -> result[0] = check.get());
        return result[0];
    }

    /** Runs the code on the game thread at the start of a frame and waits for it. */
    static void run(Runnable code) {
        Throwable[] error = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        app.postRunnable(() -> {
            try {
                code.run();
            } catch (Throwable t) {
                error[0] = t;
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(20, TimeUnit.SECONDS)) throw new AssertionError("the game thread did not answer");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (error[0] instanceof Error) throw (Error) error[0];
        if (error[0] != null) throw new AssertionError(error[0]);
    }

    /** Lets n frames render. A run after a run sees exactly one frame rendered between them. */
    static void frames(int n) {
        for (int i = 0; i < n; i++) run(() -> { });
    }

    /** Lets frames render until the check holds, for at most 300 of them. */
    static void framesUntil(Check done) {
        for (int i = 0; i < 300 && !get(done); i++) frames(1);
    }

    /** A touch at GUI coordinates (y up) held for n frames, dragging by (dx, dy) screen pixels a frame. */
    static void hold(float guiX, float guiY, int dx, int dy, int n) {
        touch(guiX, guiY, dx, dy);
        run(() -> justTouched = false);
        frames(n - 1);
        run(() -> {
            touched = false;
            deltaX = deltaY = 0;
        });
    }

    /** A touch coming down at GUI coordinates (y up). */
    static void touch(float guiX, float guiY, int dx, int dy) {
        run(() -> {
            touched = justTouched = true;
            x = (int) guiX;
            y = Gdx.graphics.getHeight() - (int) guiY;
            deltaX = dx;
            deltaY = dy;
        });
    }

    /** A tap: one frame down, then up. */
    static void click(float guiX, float guiY) {
        hold(guiX, guiY, 0, 0, 1);
    }

    /** The GUI elements of a screen's main group, in the order it added them. */
    @SuppressWarnings("unchecked")
    static java.util.List<XGuiElement> elements(Screen screen) {
        try {
            java.lang.reflect.Field group = screen.getClass().getDeclaredField("groupMain");
            group.setAccessible(true);
            java.lang.reflect.Field elements = XGroup.class.getDeclaredField("elements");
            elements.setAccessible(true);
            return (java.util.List<XGuiElement>) elements.get(group.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A key held for n frames, then let go. */
    static void key(int keycode, int n) {
        run(() -> keys.add(keycode));
        frames(n);
        run(() -> keys.remove(keycode));
    }

    static void key(int keycode) {
        key(keycode, 1);
    }
}
