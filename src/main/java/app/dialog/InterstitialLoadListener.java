package app.dialog;

import com.facebook.ads.InterstitialAd;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Shared stateless instance; its callback reads a static field and does nothing with it.
 */
public final class InterstitialLoadListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * A single instance is enough because the listener keeps no state.
     */
    public static final InterstitialLoadListener INSTANCE = new InterstitialLoadListener();

    @Override 
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {

        // The value is read into a local and never used, so this callback has no effect.
        InterstitialAd interstitialAd = ModActivity.interstitialAd;
    }

}
