package app.dialog;

import com.facebook.ads.InterstitialAd;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Stateless callback; it reads a static field and does nothing with it.
 */
public final class AdLoadNoOpListener implements c.g.b.b.a.w.c_2 {
    public static final AdLoadNoOpListener INSTANCE = new AdLoadNoOpListener();

    @Override
    public final void a(c.g.b.b.a.w.b_2 initializationStatus) {
        // The local is never used, so the callback has no effect.
        InterstitialAd interstitialAd = ModActivity.interstitialAd;
    }
}
