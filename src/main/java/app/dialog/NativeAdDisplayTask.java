/*
 * Runnable that fills ModActivity's native ad views from its Facebook native ad. It acts only when
 * that ad is non-null, loaded and not invalidated. In every other case it does nothing.
 */
package app.dialog;

import com.facebook.ads.NativeAdBase;
import com.quavora.prolatest.activity.ModActivity;

public class NativeAdDisplayTask implements Runnable {

    public final ModActivity activity;

    public NativeAdDisplayTask(ModActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdBase ad = activity.nativeAd;

        // The ad is read into a local variable for this check, but the calls below use the
        // activity field again.
        if ((ad != null) && ad.isAdLoaded()) {
            if (activity.nativeAd.isAdInvalidated()) {
                return;
            }
            ModActivity.populateNativeAd(activity, activity.nativeAd);
        }
    }
}
