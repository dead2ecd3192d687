// Stand-in for the Google Mobile Ads SDK: no ad server, loads fail.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int maxHeight = Math.min(90, Math.round(context.getResources().getConfiguration().screenHeightDp * 0.15f));
        return new AdSize(width, Math.max(50, Math.min(maxHeight, Math.round(width * 50f / 320))));
    }
}
