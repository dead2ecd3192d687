/*
 * Robolectric tests of the ModActivity menu and its ad flow. The ad configuration, the activity's
 * static ad fields and the AppLovin mute setting are global, so each test instance captures them
 * on creation, and tearDown writes them back so no test's settings leak into the next. setUp turns
 * on the AdMob path with Facebook as the network tried next. The tests cover the screen each card
 * starts, sharing, the exit dialog, the fallback flag, the interstitial and banner fallbacks, and
 * cards clicked with no interstitial object.
 */
package com.quavora.prolatest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdConfig;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.quavora.prolatest.R;
import com.quavora.prolatest.stickerapp.HomeAct;
import com.quavora.prolatest.wallmaster.GridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModActivityTest {
    /**
     * Captured before setUp runs, because JUnit creates a new instance per test and field
     * initializers run in its constructor.
     */
    private final String admob = AdConfig.adNetworkAdmob, network = AdConfig.adNetwork,
            flag = AdConfig.adFallbackFlag, nativeId = AdConfig.admobNativeId;
    private final InterstitialAd fb = ModActivity.interstitialAd;
    private final MaxInterstitialAd max = ModActivity.maxInterstitialAd;
    private final MoPubInterstitial mopub = ModActivity.moPubInterstitial;
    private final com.google.android.gms.ads.interstitial.InterstitialAd loaded = ModActivity.loadedInterstitial;
    /**
     * Saved so tearDown can restore the mute setting along with the other globals.
     */
    private final boolean muted = AppLovinSdk.getInstance(null).getSettings().isMuted();

    // Test double (stand-in for a loaded AdMob interstitial): records its shows.
    static class LoadedInterstitial extends com.google.android.gms.ads.interstitial.InterstitialAd {
        Activity shownOn;
        /**
         * shows counts the show calls, and shownOn keeps the activity passed last.
         */
        int shows;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
            shows++;
        }
    }

    @Before
    public void setUp() {
        // Every test starts on the AdMob branch, with FACEBOOK as the fallback network unless the
        // test changes it.
        AdConfig.adNetworkAdmob = "ADMOB";
        AdConfig.adNetwork = "FACEBOOK";
    }

    @After
    public void tearDown() {
        AdConfig.adNetworkAdmob = admob;
        AdConfig.adNetwork = network;
        AdConfig.adFallbackFlag = flag;
        AdConfig.admobNativeId = nativeId;
        ModActivity.interstitialAd = fb;
        ModActivity.maxInterstitialAd = max;
        ModActivity.moPubInterstitial = mopub;
        ModActivity.loadedInterstitial = loaded;
        AppLovinSdk.getInstance(null).getSettings().setMuted(muted);
    }

    /**
     * setup drives create, start and resume, and idling the main looper then runs the tasks posted
     * during startup before the test inspects the activity.
     */
    private static ModActivity launch() {
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the button's dismiss and any posted finish run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardsOpenTheirScreensAndBackAsksToExit() {
        ModActivity activity = launch();
        int[] cards = {R.id.wamoddd, R.id.whatsweb, R.id.quickchat, R.id.sticker_goo, R.id.wall_paper};
        Class<?>[] screens = {Gbshow.class, Whatsweb.class, FastChat.class, HomeAct.class, GridActivity.class};
        // Each card is checked against the screen at the same index. getNextStartedActivity
        // consumes the intent, so each check sees only that click's start.
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The expected text is the shareit string, a space, and then this package's store listing.
        assertEquals(activity.getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.quavora.prolatest",
                share.getStringExtra(Intent.EXTRA_TEXT));
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit App", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button closes the dialog and keeps the activity. The second back shows a
        // new dialog, whose positive button finishes the activity.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fallbackFlagOpensStoreAndSavedOpenAdsIdOverrides() {
        // With the flag set to "1", launch opens the store and finishes. The saved admob_openads
        // value then replaces admobNativeId.
        AdConfig.adFallbackFlag = "1";
        // commit writes synchronously, so the value is stored before launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAwesomeScore", 0).edit()
                .putString("admob_openads", "saved").commit();
        ModActivity activity = launch();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/", store.getDataString());
        assertTrue(activity.isFinishing());
        assertEquals("saved", AdConfig.admobNativeId);
    }

    @Test
    public void interstitialFallsBackToAdNetworkAfterAdMobFails() {
        // For each network, the three statics are cleared and the menu is launched again. Exactly
        // the interstitial of that network must then exist.
        for (String network : new String[] {"FACEBOOK", "APPLOVIN", "MOPUB"}) {
            AdConfig.adNetwork = network;
            ModActivity.interstitialAd = null;
            ModActivity.maxInterstitialAd = null;
            ModActivity.moPubInterstitial = null;
            launch();
            assertEquals(network.equals("FACEBOOK"), ModActivity.interstitialAd != null);
            assertEquals(network.equals("APPLOVIN"), ModActivity.maxInterstitialAd != null);
            assertEquals(network.equals("MOPUB"), ModActivity.moPubInterstitial != null);
        }
    }

    @Test
    public void interstitialCardsShowTheLoadedAd() {
        ModActivity activity = launch();
        LoadedInterstitial ad = new LoadedInterstitial();
        // Set after launch, so only the clicks below add to its counts.
        ModActivity.loadedInterstitial = ad;
        for (int card : new int[] {R.id.wamoddd, R.id.whatsweb, R.id.quickchat, R.id.sticker_goo, R.id.wall_paper}) {
            activity.findViewById(card).performClick();
        }
        // Three of the five cards show the interstitial, each time on the menu activity, and the
        // rest open their screens without it.
        assertEquals(3, ad.shows);
        assertSame(activity, ad.shownOn);
    }

    @Test
    public void cardsOfANetworkWithNoInterstitialYetOpenTheirScreens() {
        // STARTAPP is the network at launch. The loop then renames the AdMob setting and clears
        // the statics before each click, so every branch runs with no interstitial object.
        AdConfig.adNetwork = "STARTAPP";
        ModActivity activity = launch();
        // a config answer that arrives after the menu opened names another network
        for (String network : new String[] {"FACEBOOK", "MOPUB", "APPLOVIN"}) {
            AdConfig.adNetworkAdmob = network;
            for (int card : new int[] {R.id.whatsweb, R.id.quickchat, R.id.sticker_goo}) {
                ModActivity.interstitialAd = null;
                ModActivity.maxInterstitialAd = null;
                ModActivity.moPubInterstitial = null;
                activity.findViewById(card).performClick();
                // The card must still start its screen when the named network has nothing loaded.
                assertNotNull(shadowOf(activity).getNextStartedActivity());
                // Facebook's branch starts a load for the next click
                assertEquals(network.equals("FACEBOOK"), ModActivity.interstitialAd != null);
            }
        }
    }

    @Test
    public void facebookBannerAfterAdMobBannerFails() {
        // bannerContainer must be the layAd view. The AdMob banner is its first child and the
        // Facebook banner is added after it.
        RelativeLayout container = launch().findViewById(R.id.layAd);
        assertSame(container, ModActivity.bannerContainer);
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(container.getChildAt(1) instanceof com.facebook.ads.AdView);
    }
}
