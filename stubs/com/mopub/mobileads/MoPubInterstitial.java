// Stand-in for the MoPub SDK: no ad server, loads fail.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void load() {
    }

    /**
     * Always false here; MoPub returns true when a loaded ad is shown.
     */
    public boolean show() {
        return false;
    }
}
