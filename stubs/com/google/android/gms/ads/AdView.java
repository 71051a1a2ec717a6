// Stand-in for the ad network's banner, which is not rebuilt here: a plain view that counts the
// ads it was asked to load for its unit id. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private int adsLoaded = 0;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        adsLoaded++;
    }

    public int getAdsLoaded() {
        return adsLoaded;
    }
}
