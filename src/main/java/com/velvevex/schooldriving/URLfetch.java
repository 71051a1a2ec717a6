/*
 * Platform callbacks for opening links and controlling banner and interstitial ads.
 */
package com.velvevex.schooldriving;

public interface URLfetch {

    void loadAd();

    void showAds(boolean show);

    void adsBottom(boolean bottom);

    void openURL(String URL);

    void showInterstitial();

    void hideInterstitial();
}
