/*
 * Adds a backup banner to the Gbshow screen's static adLayout when the AdMob banner fails, using
 * the network in AdConfig.adNetwork. The fallbackAdded flag allows this at most once per instance,
 * and nothing happens unless AdConfig.adsEnabled equals "1". All other callbacks are empty.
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
import com.quavora.prolatest.activity.Gbshow;

public class GbshowBannerAd extends com.google.android.gms.ads.AdListener {

    /**
     * The Gbshow activity, used as the Context for each fallback ad view.
     */
    public final Gbshow gbshow;
    /** Set by the first fallback, so a later failed refresh of the AdMob banner adds no other. */
    public boolean fallbackAdded;

    public GbshowBannerAd(Gbshow activity) {
        super();
        this.gbshow = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // A second failure, or one after the screen released its layout, adds nothing.
        if (fallbackAdded || Gbshow.adLayout == null) {
            return;
        }
        // Any value other than "1" leaves the flag unset, so a fallback can still happen on a
        // later failure.
        if (AdConfig.adsEnabled.equals("1")) {
            // The flag is set before the switch. An unmatched adNetwork therefore blocks later
            // fallbacks while adding nothing.
            fallbackAdded = true;
            // A null adNetwork makes this String switch throw NullPointerException.
            switch (AdConfig.adNetwork) {
                case "MOPUB":
                    MoPubView moPubView = new MoPubView(gbshow);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    Gbshow.adLayout.addView(moPubView);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;
                case "FACEBOOK":
                    AdView adViews = new AdView(gbshow, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    Gbshow.adLayout.addView(adViews);
                    adViews.loadAd();
                    break;
                case "APPLOVIN":
                    MaxAdView adView = new MaxAdView(AdConfig.appLovinBannerId, gbshow);
                    int wid = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Tablets get a 90 dp banner and other devices 50 dp. At density 2, a 90 dp
                    // height becomes 180 px.
                    int height = AppLovinSdkUtils.isTablet(gbshow) ? 90 : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(gbshow, height);
                    // Full width and the pixel height are fixed on the view before it is added.
                    adView.setLayoutParams(new FrameLayout.LayoutParams(wid, heightPx));
                    Gbshow.adLayout.addView(adView);
                    adView.loadAd();
                    break;
                case "STARTAPP":
                    Banner startAppBanner = new Banner(gbshow);
                    // The StartApp banner keeps its wrapped size and is centred horizontally.
                    RelativeLayout.LayoutParams bannerParams = app.layout.LayoutUtils.createLayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.CENTER_HORIZONTAL);
                    Gbshow.adLayout.addView(startAppBanner, bannerParams);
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
