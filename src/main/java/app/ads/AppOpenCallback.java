package app.ads;

import c.g.b.b.a.l;

import com.quavora.prolatest.config.AppOpenManager;

/**
 * Full-screen callback for the app-open ad that keeps the shared showing flag in step.
 */
public class AppOpenCallback extends l {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    public void b(c.g.b.b.a.a_2 loadAdError) {
    }

    public void c() {
        // Called when fullscreen content is shown.
        AppOpenManager.isShowingAd = true;
    }

    /**
     * On dismissal, drop the used ad and clear the flag before loading the next, so a new ad is
     * never loaded while one is marked as showing.
     */
    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
