package app.dialog;

import com.facebook.ads.InterstitialAd;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Stateless callback that reads a static field and ignores it.
 */
public final class EmptyEventListener implements c.g.b.e.e_2 {
    public static final EmptyEventListener INSTANCE = new EmptyEventListener();

    @Override
    public final void b(c.g.b.e.d_2 consentInformation) {
        InterstitialAd interstitialAd = ModActivity.interstitialAd;
    }
}
