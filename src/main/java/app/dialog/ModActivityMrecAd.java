/*
 * Handles a failed AdMob load on ModActivity by placing, once, a medium-rectangle ad in the
 * activity's adsLayout. The network comes from AdConfig.adNetwork. For Facebook it calls the
 * activity's loadNativeAd instead of adding a view. There is no null check on the container, so
 * adsLayout must be set before a failure arrives.
 */
package app.dialog;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdConfig;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Mrec;
import com.quavora.prolatest.activity.ModActivity;

public class ModActivityMrecAd extends com.google.android.gms.ads.AdListener {
    /**
     * The ModActivity that supplies both the Context and the adsLayout target.
     */
    public final ModActivity activity;
    /** Set by the first fallback, so a later failed AdMob native load adds no other. */
    public boolean fallbackAdded;

    public ModActivityMrecAd(ModActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        if (fallbackAdded) {
            return;
        }
        // Any value other than "1" leaves the flag unset, so a later failure can still add the ad.
        if (AdConfig.adsEnabled.equals("1")) {
            // The flag is set before the switch. An adNetwork matching no case therefore also
            // stops later attempts.
            fallbackAdded = true;
            // A null adNetwork makes this String switch throw NullPointerException.
            switch (AdConfig.adNetwork) {
                case "MOPUB":
                    MoPubView moPubView = new MoPubView(activity);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    // The 250-high MoPub size is set on the view and also passed to the load.
                    MoPubView.MoPubAdSize adSize = MoPubView.MoPubAdSize.HEIGHT_250;
                    moPubView.setAdSize(adSize);
                    activity.adsLayout.addView(moPubView);
                    moPubView.loadAd(adSize);
                    moPubView.loadAd();
                    break;
                case "FACEBOOK":
                    // For Facebook no view is added here. The activity's own native-ad path runs
                    // instead.
                    activity.loadNativeAd();
                    break;
                case "APPLOVIN":
                    MaxAdView adView = new MaxAdView(AdConfig.appLovinBannerId, MaxAdFormat.MREC, activity);
                    // The view is a 300 by 250 dp rectangle converted to pixels. At density 2 that
                    // is 600 by 500 px.
                    int square = 300;
                    int widthPx = AppLovinSdkUtils.dpToPx(activity, square);
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
                    adView.setLayoutParams(new ConstraintLayout.LayoutParams(widthPx, heightPx));
                    activity.adsLayout.addView(adView);
                    adView.loadAd();
                    break;
                case "STARTAPP":
                    Mrec mRecAdView = new Mrec(activity);
                    // The StartApp Mrec keeps its wrapped size and is centred horizontally.
                    RelativeLayout.LayoutParams bannerParamsMrec = app.layout.LayoutUtils.createLayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.CENTER_HORIZONTAL);
                    activity.adsLayout.addView(mRecAdView, bannerParamsMrec);
                    break;
            }
        }
    }
}
