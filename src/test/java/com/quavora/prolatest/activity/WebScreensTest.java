/*
 * Checks two WebView screens. Gbshow loads the blogger string resource and puts an AdMob banner
 * with AdConfig.admobBannerId into layAds. Both the toolbar home item and back start ModActivity
 * and finish the screen. Whatsweb uses the activity's desktop user agent with JavaScript on, and
 * its InAppWebViewClient loads tapped links in the same WebView. The static ad network is saved
 * and restored around each test.
 */
package com.quavora.prolatest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quavora.prolatest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * This is captured per test instance so that restore() undoes the ADMOB set in the Gbshow
     * test, because AdConfig is static and shared by every test in the JVM.
     */
    private final String network = AdConfig.adNetworkAdmob;

    @After
    public void restore() {
        AdConfig.adNetworkAdmob = network;
    }

    @Test
    public void gbshowLoadsBloggerWithBannerAndReturnsToMenu() {
        // This is set before the activity is built, since the banner checked below is already in
        // layAds once setup returns.
        AdConfig.adNetworkAdmob = "ADMOB";
        Gbshow a = Robolectric.buildActivity(Gbshow.class).setup().get();
        assertEquals(a.getString(R.string.blogger), shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) ((ViewGroup) a.findViewById(R.id.layAds)).getChildAt(0);
        assertEquals(AdConfig.admobBannerId, banner.getAdUnitId());
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(ModActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // A second instance is needed because a is already finishing after the home item, so the
        // back path is checked on a fresh screen.
        Gbshow b = Robolectric.buildActivity(Gbshow.class).setup().get();
        b.onBackPressed();
        assertEquals(ModActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    @Test
    public void whatswebKeepsDesktopAgentAndLoadsLinksInPlace() {
        Whatsweb a = Robolectric.buildActivity(Whatsweb.class).setup().get();
        WebView web = a.findViewById(R.id.webpp);
        WebSettings s = web.getSettings();
        assertEquals(a.desktopUserAgent, s.getUserAgentString());
        assertTrue(s.getJavaScriptEnabled());
        assertTrue(shadowOf(web).getWebViewClient() instanceof Whatsweb.InAppWebViewClient);
        // The client is called directly. The URL then shows up as the WebView's last loaded URL,
        // which means the link was loaded into this view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://web.whatsapp.com/x");
        assertEquals("https://web.whatsapp.com/x", shadowOf(web).getLastLoadedUrl());
    }
}
