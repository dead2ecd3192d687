// Stand-in for the AppLovin MAX SDK: no ad server, loads fail.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
    }

    /**
     * Never loads or calls back, unlike the real SDK, which requests an ad.
     */
    public void loadAd() {
    }
}
