/*
 * Robolectric runs the activity's whole start, so onCreate builds the layout and TheGame becomes
 * its application listener. The tests check the view tree and the banner's unit id, the intent a
 * store link starts, and how AdTools paces the banner and interstitial through the game's calls
 * into the activity.
 */
package com.velvevex.schooldriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * setup drives the activity through its start until it is visible, so onCreate has already
     * run.
     */
    private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    private final TheGame game = (TheGame) activity.getApplicationListener();

    @Test
    public void startsTheGameWithItsViewAndTheBanner() {
        assertSame(activity, Gdx.app);
        assertSame(activity, game.urlfetch);
        // The content frame holds the view given to setContentView, so its first child is the
        // RelativeLayout.
        ViewGroup layout = activity.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) layout.getChildAt(0);
        // GLES 2, as WorldRenderer20 needs.
        assertTrue(content.getChildAt(0) instanceof GLSurfaceView20);
        assertTrue(content.getChildAt(0).isShown());
        // The banner is the second child because it is added after the game view.
        assertSame(activity.adView, content.getChildAt(1));
        assertTrue(activity.adView.isShown());
        assertEquals(Settings.adId, activity.adView.getAdUnitId());
    }

    @Test
    public void theStoreLinkOpensAViewIntent() {
        // The call goes through TheGame to openURL. Robolectric records the started activity
        // instead of opening it.
        game.fetchURL("market://details?id=com.velvevex.schooldriving");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.velvevex.schooldriving", intent.getDataString());
    }

    @Test
    public void adToolsPacesTheBannerAndTheInterstitial() {
        AdTools.game = game;
        // The fields are set here as PreloaderScreen does, because no frames run in this test.
        AdTools.prepare();

        AdTools.adVisible();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        AdTools.adInvisible();
        assertEquals(View.GONE, activity.adView.getVisibility());
        // Only a change is sent on.
        activity.adView.setVisibility(View.VISIBLE);
        AdTools.adInvisible();
        // With the banner shown by hand, adInvisible sends nothing, since AdTools already thinks
        // it is hidden.
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        AdTools.adsTop();
        assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.ALIGN_PARENT_TOP));
        // A rule slot of 0 is unset and RelativeLayout.TRUE is set, so exactly one anchor is in
        // place.
        assertEquals(0, rule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        AdTools.adBottom();
        assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(0, rule(RelativeLayout.ALIGN_PARENT_TOP));

        AdTools.loadAd();
        AdTools.loadAd();
        // A second loadAd straight after the first does not load again.
        assertEquals(1, activity.adView.getAdsLoaded());
        AdTools.update(Settings.adTime / 2);
        AdTools.loadAd();
        // Half of adTime is not enough for a new load; the other half reaches it and the next
        // loadAd loads.
        assertEquals(1, activity.adView.getAdsLoaded());
        AdTools.update(Settings.adTime / 2);
        AdTools.loadAd();
        assertEquals(2, activity.adView.getAdsLoaded());

        // No frames run here, so the interstitial's timer is run out by hand.
        AdTools.timeInter.update(1);
        // The first four calls are skipped and the fifth shows the interstitial.
        for (int i = 0; i < 4; i++) AdTools.interstitial();
        assertFalse(activity.interstitial.isShowing());
        AdTools.interstitial();
        assertTrue(activity.interstitial.isShowing());

        game.hideInterstitial();
        assertFalse(activity.interstitial.isShowing());
        // Once hidden, ten more calls do not show it again until prepareInterstitial sets it up
        // anew.
        for (int i = 0; i < 10; i++) AdTools.interstitial();
        assertFalse(activity.interstitial.isShowing());

        AdTools.prepareInterstitial();
        // prepareInterstitial restarts the timer, so it is run out again before the five calls.
        AdTools.timeInter.update(1);
        for (int i = 0; i < 5; i++) AdTools.interstitial();
        assertTrue(activity.interstitial.isShowing());
    }

    private int rule(int verb) {
        // getRules is an array indexed by the rule's verb.
        return ((RelativeLayout.LayoutParams) activity.adView.getLayoutParams()).getRules()[verb];
    }
}
