// Stand-in for the Android device: starts the game on libGDX's desktop backend in a landscape
// window. Off Android TheGame drops the ad calls, and there is no store app here, so a link the
// game asks to open is printed. The device's back key is Escape here.
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DesktopLauncher implements URLfetch {

    public static void main(String[] args) {
        new LwjglApplication(newGame(), config()).postRunnable(new Runnable() {
            public void run() {
                final Input input = Gdx.input;
                Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
                        new InvocationHandler() {
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                if (method.getName().equals("isKeyPressed") && (Integer) args[0] == Input.Keys.BACK) {
                                    return input.isKeyPressed(Input.Keys.ESCAPE);
                                }
                                return method.invoke(input, args);
                            }
                        });
            }
        });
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

    public void adsBottom(boolean bottom) {
    }

    public void showInterstitial() {
    }

    public void hideInterstitial() {
    }
}
