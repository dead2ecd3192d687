/*
 * Adds a backup banner to the FastChat screen when its AdMob banner fails to load, using the
 * network named in AdConfig.adNetwork. The banner goes into the static FastChat.adContainer. The
 * fallbackAdded flag lets this happen at most once per listener instance. All work happens in
 * onAdFailedToLoad, and only while AdConfig.adsEnabled equals "1". The success, open, close and
 * click callbacks do nothing.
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
import com.quavora.prolatest.activity.FastChat;

public class FastChatBannerAd extends com.google.android.gms.ads.AdListener {

    /**
     * The FastChat activity, used as the Context for whichever fallback ad view gets built.
     */
    public final FastChat chat;
    /** Set by the first fallback, so a later failed refresh of the AdMob banner adds no other. */
    public boolean fallbackAdded;

    public FastChatBannerAd(FastChat activity) {
        super();
        this.chat = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // A second failure, or one after the screen released its layout, adds nothing.
        if (fallbackAdded || FastChat.adContainer == null) {
            return;
        }
        // Any value other than "1" leaves the flag unset, so a later failure can still add a
        // fallback once ads are enabled.
        if (AdConfig.adsEnabled.equals("1")) {
            // The flag is set before the switch. An adNetwork that matches no case therefore
            // blocks every later fallback while adding nothing.
            fallbackAdded = true;
            // A null adNetwork makes this String switch throw NullPointerException.
            switch (AdConfig.adNetwork) {
                case "MOPUB":
                    MoPubView moPubView = new MoPubView(chat);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    FastChat.adContainer.addView(moPubView);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;
                case "FACEBOOK":
                    AdView adViews = new AdView(chat, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    FastChat.adContainer.addView(adViews);
                    adViews.loadAd();
                    break;
                case "APPLOVIN":
                    MaxAdView adView = new MaxAdView(AdConfig.appLovinBannerId, chat);
                    int wid = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Tablets get a 90 dp banner and other devices 50 dp. dpToPx scales by screen
                    // density, so 50 dp at density 2 gives 100 px.
                    int height = AppLovinSdkUtils.isTablet(chat) ? 90 : 50;
                    int heightPx = AppLovinSdkUtils.dpToPx(chat, height);
                    // Full width and the computed pixel height are fixed on the view before it
                    // joins the container.
                    adView.setLayoutParams(new FrameLayout.LayoutParams(wid, heightPx));
                    FastChat.adContainer.addView(adView);
                    adView.loadAd();
                    break;
                case "STARTAPP":
                    Banner startAppBanner = new Banner(chat);
                    // The StartApp banner keeps its own wrapped size and is centred horizontally.
                    RelativeLayout.LayoutParams bannerParams = app.layout.LayoutUtils.createLayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.CENTER_HORIZONTAL);
                    FastChat.adContainer.addView(startAppBanner, bannerParams);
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
