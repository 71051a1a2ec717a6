// Stand-in for the ad network's interstitial, which is not rebuilt here: a plain dialog shown
// over the game for its placement id. No network.
package com.appnext.ads.interstitial;

import android.app.Dialog;
import android.content.Context;

public class Interstitial extends Dialog {

    public Interstitial(Context context, String placementId) {
        super(context);
        setTitle(placementId);
    }

    public void showAd() {
        show();
    }
}
