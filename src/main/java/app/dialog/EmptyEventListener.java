package app.dialog;

import com.facebook.ads.InterstitialAd;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Stateless callback that reads a static field and ignores it.
 */
public final class EmptyEventListener implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final EmptyEventListener INSTANCE = new EmptyEventListener();

    @Override
    public final void onConsentFormLoadFailure(com.google.android.ump.FormError formError) {
        InterstitialAd interstitialAd = ModActivity.interstitialAd;
    }
}
