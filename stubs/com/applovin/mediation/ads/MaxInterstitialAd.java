// Stand-in for the AppLovin MAX SDK: no ad server, loads fail.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    /**
     * Never loads or calls back; the real SDK requests an ad.
     */
    public void loadAd() {
    }

    public void showAd() {
    }
}
