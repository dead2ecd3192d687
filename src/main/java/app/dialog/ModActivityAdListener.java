package app.dialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Keeps the loaded AdMob native ad in the activity's unifiedNativeAd field.
 */
public final class ModActivityAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public ModActivityAdListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.unifiedNativeAd = ad;
    }
}
