package app.dialog;

import com.facebook.ads.InterstitialAd;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Stateless callback; it reads a static field and does nothing with it.
 */
public final class AdLoadNoOpListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public static final AdLoadNoOpListener INSTANCE = new AdLoadNoOpListener();

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        // The local is never used, so the callback has no effect.
        InterstitialAd interstitialAd = ModActivity.interstitialAd;
    }
}
