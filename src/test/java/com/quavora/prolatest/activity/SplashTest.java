/*
 * Checks the Splash screen and the ProgressCallback that handles the config answer, under
 * Robolectric with a paused main looper so the test sets the clock. The startup test shows the
 * loading dialog first and only moves on to ModActivity once three seconds of looper time have
 * passed. A null active network gives a toast and no dialog. The callback test feeds JSON answers
 * straight to the callback, with no request made, and reads the results back from the static
 * AdConfig field and the "MyAwesomeScore" preferences.
 */
package com.quavora.prolatest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;


import app.ads.AdConfig;
import app.dialog.ProgressCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * JUnit builds a new instance for each test, so this keeps the value the static field had
     * before the test; tearDown puts it back. Without that, the STARTAPP set by the config test
     * would stay in AdConfig for later tests in the same JVM.
     */
    private final String network = AdConfig.adNetworkAdmob;

    @After
    public void tearDown() {
        AdConfig.adNetworkAdmob = network;
    }

    @Test
    public void loadingDialogThenMainMenuAfterThreeSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("NOW Loading...", shadowOf(dialog).getMessage());
        // The first step is 2900 ms, so the null check proves nothing starts early. The next 100
        // ms brings the total to exactly 3000 ms, when ModActivity must have started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ModActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noNetworkShowsToast() {
        // A null active NetworkInfo makes the connectivity manager report no connection while
        // Splash starts.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals("Tidak ada koneksi Internet Broo...", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void configAnswerSetsAdConfigAndSavesOpenAdsId() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The callback is built on the dialog the activity already shows, so the test can check
        // that a response dismisses it.
        ProgressCallback callback = new ProgressCallback(splash, dialog);
        SharedPreferences prefs = splash.getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE);
        callback.onResponse("{\"adNetworkAdmob\":\"STARTAPP\",\"admob_openads\":\"x\"}");
        assertFalse(dialog.isShowing());
        assertEquals("STARTAPP", AdConfig.adNetworkAdmob);
        assertEquals("x", prefs.getString("admob_openads", null));
        // an answer without those keys keeps both
        callback.onResponse("{\"other\":\"y\"}");
        assertEquals("STARTAPP", AdConfig.adNetworkAdmob);
        assertEquals("x", prefs.getString("admob_openads", null));
    }
}
