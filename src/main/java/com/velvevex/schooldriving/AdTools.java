/*
 * Static helpers that route ad calls to the shared game object. Banner show, hide and placement
 * calls reach it only on Android. A cooldown timer limits how often loadAd passes a request on,
 * and a one-shot timer plus a skip counter throttle interstitial loads. prepare must run before
 * interstitial or prepareInterstitial because it creates timeInter, and update must be called
 * every frame for the load cooldown to run out.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class AdTools {
    public static  Game game;
    public static boolean adVisible = false;

    /**
     * Seconds left before loadAd may send another request; 0 means a load is allowed.
     */
    static float adTimer = 0;

    public static ZTimer timeInter;
    public static boolean interOn = false;
    /**
     * Skips left before an interstitial loads. Each call that finds the timer finished while
     * interOn is false uses one skip, so starting from 4 the fifth such call loads the
     * interstitial and sets the counter back to 4.
     */
    private static int ad_turn = 4;



    public static void adBottom(){
        if(Gdx.app.getType() == Application.ApplicationType.Android) {
            game.adsBottom(true);
        }
    }

    public static void adInvisible(){
        // The flag makes repeated calls do nothing, so showAds is called only when visibility
        // actually changes.
        if(adVisible) {
            System.out.println("ad invisible");
            adVisible = false;
            if (Gdx.app.getType() == Application.ApplicationType.Android) {
                game.showAds(false);
            }
        }
    }

    public static void adVisible(){
        if(!adVisible){
            System.out.println("ad visible");
            adVisible = true;
            if(Gdx.app.getType() == Application.ApplicationType.Android) {
                game.showAds(true);
            }
        }
    }

    public static void adsTop(){
        if(Gdx.app.getType() == Application.ApplicationType.Android) {
            game.adsBottom(false);
        }
    }

    public static void interstitial(){
        timeInter.update(Gdx.graphics.getDeltaTime());
        // Once interOn is set, no further loads happen until prepareInterstitial clears it and
        // resets the timer.
        if(timeInter.finished && !interOn) {
            if(ad_turn > 0){
                ad_turn--;
                return;
            }
            else {
                ad_turn = 4;
            }

            game.loadInterstitial();
            interOn = true;
        }
    }

    public static void loadAd(){
        if(adTimer == 0) {
            System.out.println("ad load");
            if(Gdx.app.getType() == Application.ApplicationType.Android) {
                game.loadAd();
            }
            // Starts the cooldown whether or not a request was sent, so desktop runs follow the
            // same timing.
            adTimer = Settings.adTime;
        }
    }

    public static void prepare(){
        adTimer = 0;
        adVisible = false;
        timeInter = new ZTimer(1, ZTimer.NONREPEATING);
    }

    public static void prepareInterstitial(){
        timeInter.reset();
        interOn = false;
    }

    public static void update(float delta){
        // Counts down by frame time and then clamps to exactly 0, which loadAd's equality test
        // needs; e.g. 0.05 left with delta 0.1 gives -0.05, and the next call sets 0.
        if(adTimer > 0) adTimer -= delta; else adTimer = 0;
    }
}
