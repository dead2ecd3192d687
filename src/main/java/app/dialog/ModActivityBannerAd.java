/*
 * Adds a backup banner to ModActivity's static bannerContainer when the AdMob banner fails to
 * load, using the network named in AdConfig.adNetwork. The fallbackAdded flag limits this to once
 * per instance. Nothing is added unless AdConfig.adsEnabled equals "1". The success, open, close
 * and click callbacks do nothing.
 */
package app.dialog;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.AdConfig;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.quavora.prolatest.activity.ModActivity;

public class ModActivityBannerAd extends com.google.android.gms.ads.AdListener {
    /**
     * The ModActivity used as the Context for every fallback ad view.
     */
    public final ModActivity activity;
    /** Set by the first fallback, so a later failed refresh of the AdMob banner adds no other. */
    public boolean fallbackAdded;

    public ModActivityBannerAd(ModActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // A second failure, or one after the screen released its layout, adds nothing.
        if (fallbackAdded || ModActivity.bannerContainer == null) {
            return;
        }
        // Any value other than "1" skips the fallback without setting the flag, so a later failure
        // can still add one.
        if (AdConfig.adsEnabled.equals("1")) {
            // The flag is set before the switch. An adNetwork matching no case therefore uses up
            // the single fallback while adding nothing.
            fallbackAdded = true;
            // A null adNetwork makes this String switch throw NullPointerException.
            switch (AdConfig.adNetwork) {
                case "MOPUB":
                    MoPubView moPubView = new MoPubView(activity);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    ModActivity.bannerContainer.addView(moPubView);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;
                case "FACEBOOK":
                    AdView adViews = new AdView(activity, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    ModActivity.bannerContainer.addView(adViews);
                    adViews.loadAd();
                    break;
                case "APPLOVIN":
                    MaxAdView adView = new MaxAdView(AdConfig.appLovinBannerId, activity);
                    int wid = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Tablets get a 90 dp banner and other devices 50 dp, then dpToPx scales by
                    // density. At density 3, for example, 50 dp becomes 150 px.
                    int height = AppLovinSdkUtils.isTablet(activity) ? 90 : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, height);
                    // Full width and the computed pixel height are fixed on the view before it
                    // joins the container.
                    adView.setLayoutParams(new FrameLayout.LayoutParams(wid, heightPx));
                    ModActivity.bannerContainer.addView(adView);
                    adView.loadAd();
                    break;
                case "STARTAPP":
                    Banner startAppBanner = new Banner(activity);
                    // The StartApp banner keeps its own wrapped size and is centred horizontally.
                    RelativeLayout.LayoutParams bannerParams = app.layout.LayoutUtils.createLayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.CENTER_HORIZONTAL);
                    ModActivity.bannerContainer.addView(startAppBanner, bannerParams);
                    break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
