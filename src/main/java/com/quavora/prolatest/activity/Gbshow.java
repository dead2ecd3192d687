/*
 * Displays a web page whose address comes from the blogger string resource and fills the layAds
 * container below it with one banner from the network that AdConfig.adNetworkAdmob names, leaving
 * it empty for any other value. The container is held in a static field that onCreate sets and
 * onDestroy clears. Back and the action-bar up button both start ModActivity and finish this
 * activity.
 */
package com.quavora.prolatest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import app.ads.AdConfig;
import app.dialog.GbshowBannerAd;
import app.layout.LayoutUtils;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quavora.prolatest.R;

import java.util.Objects;

/**
 * Shows a web page in a WebView with one banner ad below it, picked by AdConfig.adNetworkAdmob.
 */
public class Gbshow extends AppCompatActivity {

    /**
     * Static, so it is replaced on each ADMOB onCreate and shared across instances.
     */
    public static AdRequest adRequest;

    /**
     * Assigned only in the ADMOB branch; the FACEBOOK branch declares a local of the same name
     * that hides this field.
     */
    public com.google.android.gms.ads.AdView adView;
    /**
     * Static, so it can point at a view of an older instance until that instance's onDestroy
     * clears it.
     */
    public static RelativeLayout adLayout;
    public Bundle nativeExtras;
    @Override
    public void onBackPressed() {
        // Opens ModActivity instead of going back to the previous entry, and finish removes this
        // one from the stack.
        startActivity(new Intent(getApplicationContext(), ModActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSettings.setTestMode(false);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        setContentView(R.layout.activity_gbshow);
        // Throws if the theme supplies no action bar, which is what lets the next line call it
        // without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getString(R.string.blogger));
        // Set before the switch because every ad branch adds its view to this container.
        adLayout = findViewById(R.id.layAds);

        // Show a banner from the configured ad network
        switch (AdConfig.adNetworkAdmob) {
            case "ADMOB":
                // The bundle is attached for FacebookAdapter with native_banner set to true.
                nativeExtras = new Bundle();
                nativeExtras.putBoolean("native_banner", true);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(FacebookAdapter.class, nativeExtras);
                adRequest = builder.build();
                adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdUnitId(AdConfig.admobBannerId);
                adLayout.addView(adView);
                DisplayMetrics displayMetrics = LayoutUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                float adWidthPixels = displayMetrics.widthPixels;
                float density = displayMetrics.density;
                // Converts the screen width to dp, truncating the fraction; for example, 1080 px
                // at density 2.625 gives 411.
                int adWidth = (int) (adWidthPixels / density);
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                // The listener is attached after loadAd is issued.
                adView.setAdListener(new GbshowBannerAd(this));
                break;

            case "MOPUB":
                MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId);
                adLayout.addView(moPubView);
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                break;

            case "FACEBOOK":
                AdView adView = new AdView(this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                adLayout.addView(adView);
                adView.loadAd();
                break;

            case "STARTAPP":
                // The SDK is initialised before the Banner is constructed two lines below.
                StartAppSDK.init(this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                Banner startAppBanner = new Banner(this);
                // The banner wraps its content and is centred horizontally in the container.
                RelativeLayout.LayoutParams layoutParams = LayoutUtils.createLayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.CENTER_HORIZONTAL
                );
                adLayout.addView(startAppBanner, layoutParams);
                break;

            case "APPLOVIN":
                AdSettings.setDataProcessingOptions(new String[0]);
                AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
                AppLovinSdk.getInstance(this).getSettings().setMuted(true);
                MaxAdView maxAdView = new MaxAdView(AdConfig.appLovinBannerId, this);
                boolean isTablet = AppLovinSdkUtils.isTablet(this);
                // The height is 90 dp on tablets and 50 dp otherwise; at density 2, a phone gets
                // 100 px.
                int heightPx = AppLovinSdkUtils.dpToPx(this, isTablet ? 90 : 50);
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                adLayout.addView(maxAdView);
                maxAdView.loadAd();
                break;

            // For an unmatched network name no ad view is added, and the container stays empty.
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This matches the up button enabled in onCreate, which leads to the same ModActivity as
        // back.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), ModActivity.class));
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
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
