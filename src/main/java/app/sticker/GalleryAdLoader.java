/*
 * Banner listener attached to an AdMob ad on the gallery screen; a failed load is the only
 * callback that acts. Control goes from the ad SDK's failure callback to a switch on
 * AdConfig.adNetwork, which builds one banner view in code and adds it to GallaryActivity's static
 * adLayout. It needs that shared layout to be set, and AdConfig to hold its defaults or remotely
 * applied values, when the failure arrives. fallbackAdded limits the fallback to one banner per
 * listener.
 */
package app.sticker;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.quavora.prolatest.stickerapp.GallaryActivity;

import app.ads.AdConfig;

/**
 * Banner callback for the gallery screen; on a failed load it adds one banner of the configured
 * network to the shared ad layout.
 */
public class GalleryAdLoader extends AdListener {
    public final GallaryActivity activity;
    /** Set by the first fallback, so a later failed refresh of the AdMob banner adds no other. */
    public boolean fallbackAdded;

    public GalleryAdLoader(GallaryActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A second failure, or one after the screen released its layout, adds nothing.
        if (fallbackAdded || GallaryActivity.adLayout == null) {
            return;
        }
        // Ads count as enabled only when the flag is exactly "1"; otherwise fallbackAdded stays
        // false, so a later failure can still add a banner if the flag has since changed.
        if (AdConfig.adsEnabled.equals("1")) {
            fallbackAdded = true;
            switch (AdConfig.adNetwork) {
                case "ADMOB":
                    // With ADMOB selected no other network is tried, yet fallbackAdded is already
                    // set, so later failures also add nothing.
                    break;

                case "MOPUB":
                    MoPubView moPubView = new MoPubView(this.activity);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    GallaryActivity.adLayout.addView(moPubView);
                    // The MoPub view is placed in the layout first, then loaded at the 50-high
                    // size.
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;

                case "APPLOVIN":
                    MaxAdView maxAdView = new MaxAdView(AdConfig.appLovinBannerId, activity);

                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // 90 dp on tablets and 50 dp otherwise, converted to pixels; at a screen
                    // density of 2.0 a phone gets 100 px.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, AppLovinSdkUtils.isTablet( activity ) ? 90 : 50);

                    // Set before addView, so the layout receives a full-width view of the computed
                    // height.
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                    GallaryActivity.adLayout.addView(maxAdView);
                    maxAdView.loadAd();
                    break;

                case "FACEBOOK":
                    // Uses the fixed 50-high Facebook banner size with the placement id from
                    // AdConfig.
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this.activity, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    GallaryActivity.adLayout.addView(adView);
                    adView.loadAd();
                    break;

                case "STARTAPP":

                    Banner startAppBanner = new Banner(activity);
                    // StartApp's banner gets its own wrap-content params, centered horizontally in
                    // adLayout.
                    RelativeLayout.LayoutParams bannerParameters =
                            new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    GallaryActivity.adLayout.addView(startAppBanner, bannerParameters);
                    break;
            }
        }
    }

    public void onAdClicked() {

    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
