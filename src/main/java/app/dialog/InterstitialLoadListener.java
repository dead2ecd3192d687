package app.dialog;

import com.facebook.ads.InterstitialAd;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Shared stateless instance; its callback reads a static field and does nothing with it.
 */
public final class InterstitialLoadListener implements c.g.b.b.a.w.c_2 {

    /**
     * A single instance is enough because the listener keeps no state.
     */
    public static final InterstitialLoadListener INSTANCE = new InterstitialLoadListener();

    @Override 
    public final void a(c.g.b.b.a.w.b_2 initializationStatus) {

        // The value is read into a local and never used, so this callback has no effect.
        InterstitialAd interstitialAd = ModActivity.interstitialAd;
    }

}
