/*
 * Adds a backup banner to the static Whatsweb.adLayout when the AdMob banner on that screen fails,
 * using the network named in AdConfig.adNetwork. The fallbackAdded flag permits this once per
 * instance, and only while AdConfig.adsEnabled equals "1". The success, open, close and click
 * callbacks are empty.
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
import com.quavora.prolatest.activity.Whatsweb;

public class WhatswebBannerAd extends com.google.android.gms.ads.AdListener {

    /**
     * The Whatsweb activity, used as the Context for each fallback ad view.
     */
    public final Whatsweb whatsweb;
    /** Set by the first fallback, so a later failed refresh of the AdMob banner adds no other. */
    public boolean fallbackAdded;

    public WhatswebBannerAd(Whatsweb activity) {
        super();
        this.whatsweb = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // A second failure, or one after the screen released its layout, adds nothing.
        if (fallbackAdded || Whatsweb.adLayout == null) {
            return;
        }
        // Any value other than "1" leaves the flag unset, so a later failure can still add a
        // fallback.
        if (AdConfig.adsEnabled.equals("1")) {
            // The flag is set before the switch. An adNetwork matching no case therefore blocks
            // later fallbacks while adding nothing.
            fallbackAdded = true;
            // A null adNetwork makes this String switch throw NullPointerException.
            switch (AdConfig.adNetwork) {
                case "MOPUB":
                    MoPubView moPubView = new MoPubView(whatsweb);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    Whatsweb.adLayout.addView(moPubView);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;
                case "FACEBOOK":
                    AdView adViews = new AdView(whatsweb, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    Whatsweb.adLayout.addView(adViews);
                    adViews.loadAd();
                    break;
                case "APPLOVIN":
                    MaxAdView adView = new MaxAdView(AdConfig.appLovinBannerId, whatsweb);
                    int wid = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Tablets get a 90 dp banner and other devices 50 dp, then dpToPx scales by
                    // density. At density 1.5, for example, 50 dp gives 75 px.
                    int height = AppLovinSdkUtils.isTablet(whatsweb) ? 90 : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(whatsweb, height);
                    // Full width and the pixel height are fixed on the view before it joins the
                    // layout.
                    adView.setLayoutParams(new FrameLayout.LayoutParams(wid, heightPx));
                    Whatsweb.adLayout.addView(adView);
                    adView.loadAd();
                    break;
                case "STARTAPP":
                    Banner startAppBanner = new Banner(whatsweb);
                    // Params are built by a helper; no load call follows for this network.
                    RelativeLayout.LayoutParams bannerParams = app.layout.LayoutUtils.createLayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.CENTER_HORIZONTAL);
                    // The StartApp banner keeps its wrapped size and is centred horizontally.
                    Whatsweb.adLayout.addView(startAppBanner, bannerParams);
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
