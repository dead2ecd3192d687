/*
 * Shows the WhatsApp Web page inside a WebView set up as a desktop browser, and puts one banner ad
 * from a configured network under it. onCreate does all the work in order: it loads the page,
 * rewrites the user agent, reloads, applies the remaining WebView settings, then builds the banner
 * for whichever network AdConfig.adNetworkAdmob names and adds it to the static adLayout.
 * InAppWebViewClient keeps followed links inside the same WebView. The home button goes back to
 * ModActivity, and onDestroy clears the static layout when it belongs to this instance.
 */
package com.quavora.prolatest.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.WhatswebBannerAd;
import app.ads.AdConfig;

import com.google.android.gms.ads.AdRequest;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quavora.prolatest.R;

import java.util.Objects;

public class Whatsweb extends AppCompatActivity {

    /**
     * This full desktop agent is set after the Linux rewrite below, so it is the agent in force
     * for every later request from this WebView.
     */
    public String desktopUserAgent =
            "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:47.0) Gecko/20100101 Firefox/68.0";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsweb);

        // requireNonNull throws if the theme gives no action bar; the next line then reuses the
        // same bar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        WebView myWebView = findViewById(R.id.webpp);
        myWebView.loadUrl("https://web.whatsapp.com/%F0%9F%8C%90/en");

        // Replace the platform part of the default user agent with a desktop Linux one
        String userAgent = myWebView.getSettings().getUserAgentString();
        // Takes the text from the first "(" to the first ")" inclusive and swaps it for a desktop
        // Linux platform. For example "Mozilla/5.0 (Linux; Android 10; X) AppleWebKit/537.36"
        // becomes "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36". If either bracket is
        // missing, indexOf gives -1, substring throws, and userAgent keeps the default string.
        try {
            String mobile = myWebView.getSettings().getUserAgentString();
            String agent = myWebView.getSettings().getUserAgentString().substring(mobile.indexOf("("), mobile.indexOf(")") + 1);
            userAgent = myWebView.getSettings().getUserAgentString().replace(agent, "(X11; Linux x86_64)");

        } catch (Exception e) {
            e.printStackTrace();
        }

        myWebView.getSettings().setUserAgentString(userAgent);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        // Reload so the page is fetched again with the changed agent and wide viewport, since the
        // first loadUrl went out before either was set.
        myWebView.reload();
        // The client is set right after the reload, so links the page follows from then on go
        // through InAppWebViewClient.
        myWebView.setWebViewClient(new InAppWebViewClient());

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setSupportZoom(false);
        // DOM storage lets the page use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        myWebView.getSettings().setUserAgentString(desktopUserAgent);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDisplayZoomControls(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        // Lets page scripts open new windows without a user gesture.
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // adLayout is static, so each new instance's layout replaces any earlier one stored here.
        adLayout = findViewById(R.id.layAds);

        // Picks the banner network by exact string match; a value matching none of the five cases
        // adds no banner at all.
        switch(AdConfig.adNetworkAdmob){

            case "ADMOB":
                // The "native_banner" extra is handed only to the Facebook mediation adapter
                // through addNetworkExtrasBundle.
                adExtras = new Bundle();
                adExtras.putBoolean("native_banner", true);
                final AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(FacebookAdapter.class, adExtras);
                adRequest = builder.build();
                adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdUnitId(AdConfig.admobBannerId);
                adLayout.addView(adView);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Screen width in dp for the adaptive size: for example 1080 pixels at density
                // 2.75 gives 392.7, which the cast cuts to 392.
                int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                // Anchored adaptive banner: full screen width, with the height chosen by the SDK
                // for the current orientation.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                adView.setAdListener(new WhatswebBannerAd(this));
                break;

            case "MOPUB":
                final MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId) ;
                adLayout.addView(moPubView);
                // MoPub is asked for a fixed 50 dp high banner.
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

                break;

            case "APPLOVIN":
                // An empty array sets no data processing options for the Facebook SDK.
                AdSettings.setDataProcessingOptions(new String[]{});

                AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
                AppLovinSdk sdk = AppLovinSdk.getInstance( this );

                sdk.getSettings().setMuted( true );

                MaxAdView maxAdView = new MaxAdView( AdConfig.appLovinBannerId, this );

                // Tablets get 90 dp and phones 50 dp, converted to pixels; at density 3 a phone
                // banner is 150 px tall.
                int heightPx = AppLovinSdkUtils.dpToPx( this, AppLovinSdkUtils.isTablet( this ) ? 90 : 50 );


                maxAdView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

                adLayout.addView(maxAdView);

                maxAdView.loadAd();

                break;

            case "FACEBOOK":
                // This local AdView shadows the AdMob adView field, which stays null in this case.
                AdView adView = new com.facebook.ads.AdView(this, AdConfig.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                adLayout.addView(adView);

                // Request an ad
                adView.loadAd();

                break;
            case "STARTAPP":
                StartAppSDK.init(this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                // Records consent under the key "pas" as granted, stamped with the current time.
                StartAppSDK.setUserConsent (this,
                        "pas",
                        System.currentTimeMillis(),
                        true);

                Banner banner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Centres the banner horizontally and keeps it at its own content size inside the
                // RelativeLayout.
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adLayout.addView(banner, bannerParameters);

                break;

        }



    }

    /**
     * Returning true after loadUrl keeps every followed link in the same WebView instead of
     * passing it to another app.
     */
    public static class InAppWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    public com.google.android.gms.ads.AdView adView;
    /**
     * These statics are shared by every instance of the activity; adRequest is only written in the
     * ADMOB case.
     */
    public static RelativeLayout adLayout;
    public Bundle adExtras ;
    public static AdRequest adRequest ;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // The up arrow opens ModActivity and finishes this screen; returning false reports the
        // item as not consumed.
        if (id==android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), ModActivity.class));
            finish();
            return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static layout is released when it is this instance's, so it keeps no finished
        // activity alive.
        if (adLayout == findViewById(R.id.layAds)) {
            adLayout = null;
        }
    }
}
