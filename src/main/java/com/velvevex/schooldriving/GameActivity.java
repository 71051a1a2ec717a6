/*
 * Builds the Android screen as a RelativeLayout with the libGDX view of TheGame first and the
 * AdMob banner after it, pinned bottom centre, and creates one appnext interstitial from
 * Settings.appnext_id. The URLfetch methods are how the game reaches these views. Each one changes
 * only the banner's visibility, its top or bottom anchor, the interstitial, or starts another
 * activity.
 */
package com.velvevex.schooldriving;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;

/**
 * The Android start: the game view with the ad banner over it. The game calls the URLfetch
 * methods from its own thread, so each runs on the UI thread.
 */
public class GameActivity extends AndroidApplication implements URLfetch {

    AdView adView;
    Interstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // WorldRenderer20 needs GLES 2.
        config.useGL20 = true;

        RelativeLayout layout = new RelativeLayout(this);
        // This view is added before the banner, so the banner sits above it in the
        // RelativeLayout's drawing order.
        layout.addView(initializeForView(new TheGame(this), config));

        adView = new AdView(this);
        // The banner gets its unit id here, but nothing is fetched until the game calls loadAd.
        adView.setAdUnitId(Settings.adId);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // This is the starting place; adsBottom later swaps this rule for ALIGN_PARENT_TOP and
        // back.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(adView, adParams);

        interstitial = new Interstitial(this, Settings.appnext_id);

        setContentView(layout);
    }

    @Override
    public void openURL(final String URL) {
        runOnUiThread(new Runnable() {
            public void run() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
            }
        });
    }

    @Override
    public void loadAd() {
        runOnUiThread(new Runnable() {
            public void run() {
                adView.loadAd();
            }
        });
    }

    @Override
    public void showAds(final boolean show) {
        runOnUiThread(new Runnable() {
            public void run() {
                // GONE also takes the banner out of the layout, where INVISIBLE would keep its
                // space.
                adView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void adsBottom(final boolean bottom) {
        runOnUiThread(new Runnable() {
            public void run() {
                RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
                // The opposite anchor is removed first so only one vertical rule is set:
                // bottom=false removes ALIGN_PARENT_BOTTOM and adds ALIGN_PARENT_TOP.
                adParams.removeRule(bottom ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
                adParams.addRule(bottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
                // Setting the changed params back makes the layout run again with the new anchor.
                adView.setLayoutParams(adParams);
            }
        });
    }

    @Override
    public void showInterstitial() {
        runOnUiThread(new Runnable() {
            public void run() {
                interstitial.showAd();
            }
        });
    }

    @Override
    public void hideInterstitial() {
        runOnUiThread(new Runnable() {
            public void run() {
                interstitial.dismiss();
            }
        });
    }
}
