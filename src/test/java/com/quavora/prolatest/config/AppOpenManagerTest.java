/*
 * Checks the app-open ad manager that StickerApplication creates. The manager only asks for an ad
 * once the process lifecycle reports ON_START. A loaded ad counts as available for under four
 * hours from loadTime. onStart shows an available ad once and gives it an AppOpenCallback. That
 * callback drives the static isShowingAd flag, which blocks further shows while it is set, and
 * dismissal clears both the flag and the ad. LoadedAd counts shows instead of drawing anything.
 */
package com.quavora.prolatest.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quavora.prolatest.stickerapp.StickerApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 3600000;

    // Test double (stand-in for a loaded AdMob app-open ad): records its callback and its shows.
    static class LoadedAd extends AppOpenAd {
        /**
         * This keeps the callback the manager installs before showing, so the test can fire showed
         * and dismissed events by hand.
         */
        FullScreenContentCallback callback;
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Only counts calls, so shows tells how many times onStart decided to show the ad.
            shows++;
        }
    }

    private static AppOpenManager manager() {
        // Robolectric creates the application afresh for each test, so each test gets the manager
        // that instance built.
        return ((StickerApplication) RuntimeEnvironment.getApplication()).appOpenManager;
    }

    @After
    public void tearDown() {
        // isShowingAd is static and would outlive the application instance, so it is reset here
        // after the showing test sets it.
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void applicationStartsManagerThatLoadsOnProcessStart() {
        AppOpenManager manager = manager();
        assertSame(RuntimeEnvironment.getApplication(), manager.application);
        assertNull(manager.loadCallback);
        // a process start: the registered manager gets onStart and asks for an ad
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // A non-null load callback means onStart started an ad request.
        assertNotNull(manager.loadCallback);
    }

    @Test
    public void adIsAvailableUnderFourHours() {
        AppOpenManager manager = manager();
        manager.appOpenAd = new LoadedAd();
        // An ad loaded 3 hours ago is still inside the four-hour window.
        manager.loadTime = new Date().getTime() - 3 * HOUR;
        assertTrue(manager.isAdAvailable());
        // Set to 4 hours ago, at least four hours have passed by the time the check reads the
        // clock, so the ad no longer counts.
        manager.loadTime = new Date().getTime() - 4 * HOUR;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void showingFlagFollowsTheCallback() {
        AppOpenManager manager = manager();
        LoadedAd ad = new LoadedAd();
        manager.appOpenAd = ad;
        // A current load time keeps the ad available, so the onStart below shows it.
        manager.loadTime = new Date().getTime();
        manager.onStart();
        assertTrue(ad.callback instanceof AppOpenCallback);
        assertEquals(1, ad.shows);
        ad.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        // This second onStart comes while isShowingAd is true, and shows stays at 1, so no second
        // show happens.
        manager.onStart();
        assertEquals(1, ad.shows);
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }
}
