/*
 * Builds a home screen of six cards, each given a click listener built with this activity, then
 * fills two containers with ads from networks chosen by string settings in AdConfig. onCreate runs
 * three switches on AdConfig.adNetworkAdmob in order: a large ad into the layAds layout, then an
 * interstitial preloaded into static fields, then a banner into the layAd container. The ADMOB
 * path also requests consent information, builds a shared AdRequest carrying Facebook adapter
 * extras, and, when adsEnabled is "1", starts a second network named by AdConfig.adNetwork, which
 * a failed AdMob interstitial then falls back to. The Facebook path goes through loadNativeAd,
 * whose listener passes the loaded ad to populateNativeAd.
 */
package com.quavora.prolatest.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.AdLoadNoOpListener;
import app.dialog.DismissClickListener;
import app.dialog.FastChatClickListener;
import app.dialog.FinishClickListener;
import app.dialog.GbshowClickListener;
import app.dialog.GridClickListener;
import app.dialog.HomeClickListener;
import app.dialog.InterstitialLoadListener;
import app.dialog.ModActivityAdListener;
import app.dialog.ModActivityBannerAd;
import app.dialog.ModActivityConsentListener;
import app.dialog.ModActivityMrecAd;
import app.dialog.NativeAdDisplayTask;
import app.dialog.NoOpListener;
import app.dialog.SdkInitListener;
import app.dialog.ShareClickListener;
import app.dialog.WhatswebClickListener;
import app.ads.AdConfig;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.FacebookBanner;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quavora.prolatest.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ModActivity extends AppCompatActivity {

    /**
     * Bundle with "native_banner" set to true, passed to the Facebook mediation adapter through
     * adRequest; it is rebuilt with the same contents in both ADMOB cases of onCreate.
     */
    public static Bundle extras;

    /**
     * MoPub interstitial, set either by the MOPUB interstitial case or by the AdMob failure
     * fallback; nothing in this class shows it.
     */
    public static MoPubInterstitial moPubInterstitial;

    /**
     * Facebook interstitial, set by the FACEBOOK interstitial case or by the AdMob failure
     * fallback.
     */
    public static InterstitialAd interstitialAd;
    /**
     * AppLovin MAX interstitial, set by the APPLOVIN interstitial case or by the AdMob failure
     * fallback.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    /**
     * Holds the AdMob interstitial once it has loaded, and is reset to null when a load fails, so
     * a non-null value means a ready ad.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial;

    public static final String TAG = ModActivity.class.getSimpleName();
    /**
     * Static banner container, assigned in onCreate and cleared in onDestroy only when it still
     * belongs to the destroyed instance.
     */
    public static RelativeLayout bannerContainer;
    public com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd;
    /**
     * Set only on the ADMOB path, so it stays null for every other network value.
     */
    public ConsentInformation consentInformation;
    /**
     * Container for the large ad placed by the first network switch in onCreate.
     */
    public RelativeLayout adsLayout;
    /**
     * Assigned by populateNativeAd each time a Facebook native ad is shown.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    /**
     * AdMob banner, assigned only in the ADMOB banner case; the FACEBOOK banner case and the
     * APPLOVIN large-ad case declare local variables named adView that shadow this field, so it
     * stays unset there.
     */
    public com.google.android.gms.ads.AdView adView;
    /**
     * The Facebook native ad of the most recent request; each loadNativeAd call replaces it, and
     * onAdLoaded compares against it to ignore older ads.
     */
    public NativeAd nativeAd;
    /**
     * Static request shared by the AdMob native loader, the AdMob interstitial load and the AdMob
     * banner; it is built before each of those uses on the ADMOB path.
     */
    public static AdRequest adRequest;
    
    /**
     * Creates a new Facebook native ad for AdConfig.facebookNativeId, requests it with a listener
     * that hands a loaded ad to populateNativeAd, and schedules NativeAdDisplayTask whatever the
     * outcome of the load.
     */
    public void loadNativeAd() {
    
        nativeAd = new NativeAd(this, AdConfig.facebookNativeId);
    
        NativeAdListener nativeAdListener = new NativeAdListener() {
        
            @Override
            public void onMediaDownloaded(Ad ad) {
            
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }
            
            // Only logs; nothing retries here, though the task posted below still runs.
            @Override
            public void onError(Ad ad, AdError adError) {
            
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }
            
            @Override
            public void onAdLoaded(Ad ad) {
            
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // An ad other than the current field means an older request finished after
                    // loadNativeAd had already replaced nativeAd, so it is dropped and only the
                    // latest ad is shown.
                    return;
                }
    
                // Inflate Native Ad into Container
                populateNativeAd(ModActivity.this, nativeAd);
            }
            
            @Override
            public void onAdClicked(Ad ad) {
            
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }
            
            @Override
            public void onLoggingImpression(Ad ad) {
            
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
    
        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
    
        Handler refresh = new Handler();
        // 1800000 / 2 = 900000 ms, which is 15 minutes; the Handler binds to the calling thread's
        // looper, here the main thread from onCreate.
        refresh.postDelayed(new NativeAdDisplayTask(this), 1800000/2); // 15 menit
    }
    
    /**
     * Static and given the activity explicitly, so the listener can call it with ModActivity.this;
     * it inflates R.layout.native_ad_unit into native_ad_container and binds the ad's text, icon,
     * media and click targets.
     */
    public static void populateNativeAd(ModActivity modActivity, NativeAd nativeAd) {
    
        // Detaches the ad from any views it was registered with before, since it is registered
        // again with the new views at the end of this method.
        nativeAd.unregisterView();
    
        // Add the Ad view into the ad container.
        modActivity.nativeAdLayout = modActivity.findViewById(R.id.native_ad_container);
    
        LayoutInflater inflater = LayoutInflater.from(modActivity);
    
        // Inflate the Ad view.
        modActivity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_unit,
                modActivity.nativeAdLayout, false);
        // The previous unit is removed first, so a refresh replaces it rather than stacking views.
        modActivity.nativeAdLayout.removeAllViews();
        modActivity.nativeAdLayout.addView(modActivity.nativeAdView);
    
        // Add the AdChoices icon
        LinearLayout adChoicesContainer = modActivity.findViewById(R.id.ad_choices_container);
        // The activity-level lookup runs after the unit is attached, so ids inside the inflated
        // layout are reachable; clearing the container first keeps a single AdChoices icon at
        // index 0.
        final AdOptionsView adOptionsView = new AdOptionsView(modActivity, nativeAd, modActivity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
    
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = modActivity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = modActivity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = modActivity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = modActivity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = modActivity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = modActivity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = modActivity.nativeAdView.findViewById(R.id.native_ad_call_to_action);
    
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
    
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
    
        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable; the body,
        // social context and label text are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
    
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                modActivity.nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    
    /**
     * Instead of leaving at once, the back key opens a cancelable dialog whose buttons get
     * listeners built with this activity, so tapping outside also dismisses it.
     */
    @Override
    public void onBackPressed() {
    
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        builder.setCancelable(true).setIcon(R.mipmap.ic_launcher).setTitle("Exit App")
                .setMessage("Apakah sudah mendapat apa yg kamu mau? Jika Belum segera hubungi contak mimin,thanks")
                .setPositiveButton("Yes", new FinishClickListener(this))
                .setNegativeButton("No", new DismissClickListener(this)).show();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // Test mode off requests live ads; the integration error mode makes Facebook SDK
        // integration errors crash debug builds so they surface early.
        AdSettings.setTestMode(false);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_mod);
        setSupportActionBar(findViewById(R.id.toolbar));
    
        // The AdMob SDK is initialized here with a no-op listener, and again on the ADMOB path
        // with a different listener.
        MobileAds.initialize(this, AdLoadNoOpListener.INSTANCE);
        // A stored "admob_openads" value in the private "MyAwesomeScore" preferences replaces
        // AdConfig.admobNativeId; without one the current value is kept.
        SharedPreferences pref =getSharedPreferences("MyAwesomeScore",MODE_PRIVATE);
        AdConfig.admobNativeId = pref.getString("admob_openads", AdConfig.admobNativeId);
    
        // When the flag is "1", the store page is opened and the activity finishes. Execution
        // returns here, so no SDK is started and no ad is requested.
        if (AdConfig.adFallbackFlag.equals("1")){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/")));
            finish();
            return;
        }
        // Six cards are wired the same way, each to its own listener built with this activity.
        CardView blogCard = findViewById(R.id.wamoddd);
    
        blogCard.setOnClickListener(new GbshowClickListener(this));
    
        CardView whatswebCard = findViewById(R.id.whatsweb);
    
        whatswebCard.setOnClickListener(new WhatswebClickListener(this));
    
        CardView quickChatCard = findViewById(R.id.quickchat);
    
        quickChatCard.setOnClickListener(new FastChatClickListener(this));
    
        CardView stickerCard = findViewById(R.id.sticker_goo);
    
        stickerCard.setOnClickListener(new HomeClickListener(this));
    
        CardView wallpaperCard = findViewById(R.id.wall_paper);
    
        wallpaperCard.setOnClickListener(new GridClickListener(this));
    
        CardView shareCard = findViewById(R.id.share);
    
        shareCard.setOnClickListener(new ShareClickListener(this));
        adsLayout = findViewById(R.id.layAds);
    
        // Places the large ad; a value matching no case adds nothing to adsLayout.
        switch (AdConfig.adNetworkAdmob) {
            case "ADMOB":
                ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder().build();
                consentInformation = UserMessagingPlatform.getConsentInformation(this);
                // The consent update runs asynchronously; the ad requests below are issued without
                // waiting for it, and a failure goes to a listener that does nothing.
                consentInformation.requestConsentInfoUpdate(this, consentRequestParameters, new ModActivityConsentListener(this), NoOpListener.INSTANCE);
                extras = new Bundle();
                extras.putBoolean("native_banner", true);
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(FacebookAdapter.class, extras)
                        .build();
                MobileAds.initialize(this, InterstitialLoadListener.INSTANCE);
    
                // The second network starts only when adsEnabled is exactly "1"; its name comes
                // from AdConfig.adNetwork, not from adNetworkAdmob.
                if (AdConfig.adsEnabled.equals("1")){
    
                    switch (AdConfig.adNetwork) {
                        case "MOPUB":
                            HashMap<String, String> localExtras = new HashMap<>();
                            localExtras.put("banner", "true");
    
                            // MoPub is initialized with the banner unit id and a "banner" extra
                            // passed to the Facebook banner mediation class.
                            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(AdConfig.mopubBannerId)
                                    .withMediatedNetworkConfiguration(FacebookBanner.class.getName(), localExtras)
                                    .build();
                            MoPub.initializeSdk(this, sdkConfiguration, new SdkInitListener( this ) );
                            break;
                        case "STARTAPP":
                            StartAppSDK.init(this, AdConfig.startAppId, true);
                            StartAppAd.disableSplash();
                            // User consent is recorded as granted, stamped with the current time.
                            StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                            break;
                        case "APPLOVIN":
                            // An empty array sets no Facebook data processing options before
                            // AppLovin is configured with the MAX mediation provider and muted.
                            AdSettings.setDataProcessingOptions(new String[] {});
    
                            AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
                            AppLovinSdk appLovinSdk = AppLovinSdk.getInstance( this );
                            appLovinSdk.getSettings().setMuted( true );
                            break;
                    }
                }
    
                // The native ad loader uses AdConfig.admobRewardedId as its unit id;
                // ModActivityAdListener receives the loaded native ad and ModActivityMrecAd
                // receives the load events.
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdConfig.admobRewardedId);
                adLoaderBuilder.forUnifiedNativeAd(new ModActivityAdListener(this));
    
                VideoOptions videoOptions = new VideoOptions.Builder().build();
    
                com.google.android.gms.ads.formats.NativeAdOptions adOptions =  new com.google.android.gms.ads.formats.NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
    
                adLoaderBuilder.withNativeAdOptions(adOptions);
    
                com.google.android.gms.ads.AdListener adListener = new ModActivityMrecAd(this);
                AdLoader adLoader = adLoaderBuilder.withAdListener(adListener).build();
    
                // Uses the adRequest built a few lines up, so its Facebook extras apply to this
                // load.
                adLoader.loadAd(adRequest);
                break;
            case "STARTAPP":
    
                StartAppSDK.init(this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                Mrec mrec = new Mrec(this);
                // Wrap-content size centred horizontally lets the StartApp MREC keep its own size
                // inside adsLayout.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adsLayout.addView(mrec, layoutParams);
                break;
            case "APPLOVIN":
    
                AdSettings.setDataProcessingOptions(new String[] {});
    
                AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance( this );
                appLovinSdk.getSettings().setMuted( true );
    
                MaxAdView adView = new MaxAdView( AdConfig.appLovinBannerId, MaxAdFormat.MREC, ModActivity.this );
                // 300 x 250 dp is converted to pixels; on a density of 2.0 that gives 600 x 500
                // px.
                int widthPx = AppLovinSdkUtils.dpToPx( ModActivity.this, 300);
                int heightPx = AppLovinSdkUtils.dpToPx( ModActivity.this, 250 );
    
                adView.setLayoutParams( new ConstraintLayout.LayoutParams( widthPx, heightPx ) );
    
                //Add the AdView to your layout and load the ad
                adsLayout.addView(adView);
                // addView is called without parameters, so the layout parameters already set on
                // the view are used.
                adView.loadAd();
                break;
            case "FACEBOOK":
    
                loadNativeAd();
                break;
            // MoPub is initialized with the "native_banner" extra, and the view is added to
            // adsLayout before it loads.
            case "MOPUB":
                HashMap<String, String> localExtras = new HashMap<>();
                localExtras.put("native_banner", "true");
    
                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(AdConfig.mopubBannerId)
                        .withMediatedNetworkConfiguration(FacebookBanner.class.getName(), localExtras)
                        .build();
                MoPub.initializeSdk(this, sdkConfiguration, new SdkInitListener( this ) );
    
                final MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubRewardedId);
                moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_280);
    
                adsLayout.addView(moPubView);
    
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_280);
    
                moPubView.loadAd();
                break;
        }
        
        // Preloads an interstitial into a static field; a value matching no case, such as
        // "STARTAPP", loads none.
        switch (AdConfig.adNetworkAdmob) {
            case "MOPUB":
                // The MoPub SDK is initialized by the MOPUB case of the first switch, which runs
                // for the same value before this.
                moPubInterstitial = new MoPubInterstitial(this, AdConfig.mopubInterstitialId);
                moPubInterstitial.load();
                break;
            case "ADMOB":
    
                // On the ADMOB path adRequest was always built in the first switch, so it is
                // non-null here.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdConfig.admobInterstitialId, adRequest,
                        new InterstitialAdLoadCallback() {
                
                            /** Called when an interstitial ad finishes loading. */
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    
                                loadedInterstitial = ad;
                                Log.i(TAG, "onAdLoaded");
                            }
                
                            /** Called when an interstitial ad request fails. */
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                    
                                if (AdConfig.adsEnabled.equals("1")){
                        
                                    switch (AdConfig.adNetwork) {
                                        case "APPLOVIN":
                                            maxInterstitialAd = new MaxInterstitialAd(AdConfig.appLovinInterstitialId, ModActivity.this);
                                            maxInterstitialAd.loadAd();
                                            break;
                                        case "MOPUB":
                                            moPubInterstitial = new MoPubInterstitial( ModActivity.this, AdConfig.mopubInterstitialId);
                                            moPubInterstitial.load();
                                            break;
                                        case "FACEBOOK":
                                            interstitialAd = new InterstitialAd(ModActivity.this, AdConfig.facebookInterstitialId);
                                            interstitialAd.loadAd();
                                            break;
                                    }
                                }
                    
                                // Cleared after the fallback so a failed load never leaves an
                                // earlier AdMob ad in place.
                                loadedInterstitial = null;
                            }
                        });
                break;
            case "APPLOVIN":
                maxInterstitialAd = new MaxInterstitialAd(AdConfig.appLovinInterstitialId, ModActivity.this);
                maxInterstitialAd.loadAd();
                break;
            case "FACEBOOK":
                interstitialAd = new InterstitialAd(ModActivity.this, AdConfig.facebookInterstitialId);
                interstitialAd.loadAd();
                break;
        }
    
        // Assigned after the first two switches, so code reached from them before this point sees
        // the previous value or null.
        bannerContainer = findViewById(R.id.layAd);
    
        // Places the banner into bannerContainer; a value matching no case leaves it empty.
        switch (AdConfig.adNetworkAdmob) {
            case "ADMOB":
                // Put bundle into extra
                extras = new Bundle();
                extras.putBoolean("native_banner", true);
    
                // Create adRequest and put bundle into extra using adapter
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(FacebookAdapter.class, extras)
                        .build();
    
                adView = new com.google.android.gms.ads.AdView(ModActivity.this);
                adView.setAdUnitId(AdConfig.admobBannerId);
                bannerContainer.addView(adView);
    
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
        
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
        
                // Pixel width divided by density gives the width in dp, truncated; for example
                // 1080 px at density 2.625 gives 411 dp.
                int adWidth = (int) (widthPixels / density);
        
                // The adaptive size picks a banner height suited to that width in the current
                // orientation.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
    
                adView.setAdListener(new ModActivityBannerAd( ModActivity.this));
                break;
            case "FACEBOOK":
        
                // A Facebook banner 50 dp high, held in a local variable rather than the adView
                // field.
                AdView adView = new AdView(ModActivity.this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                bannerContainer.addView(adView);
                adView.loadAd();
        
                break;
            case "APPLOVIN":
        
                AdSettings.setDataProcessingOptions(new String[] {});
        
                AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance( this );
                appLovinSdk.getSettings().setMuted( true );
        
                MaxAdView maxAdView = new MaxAdView( AdConfig.appLovinBannerId, ModActivity.this );
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The banner is 90 dp high on tablets and 50 dp otherwise, converted to pixels, at
                // full container width.
                int heightPx = AppLovinSdkUtils.dpToPx( ModActivity.this, AppLovinSdkUtils.isTablet( ModActivity.this ) ? 90 : 50 );
        
                maxAdView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
        
                //Add the AdView to your layout and load the ad
                bannerContainer.addView( maxAdView );
                maxAdView.loadAd();
                break;
            case "STARTAPP":
                // StartApp is initialized here as well, since this path may be reached without the
                // first switch having done it.
                StartAppSDK.init(this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                Banner banner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerContainer.addView(banner, bannerParameters);
                break;
            case "MOPUB":
                MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId);
                bannerContainer.addView(moPubView);
                // The MoPub banner loads at the 50-high size; the SDK was initialized by the MOPUB
                // case of the first switch.
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Of the static fields, only bannerContainer is reset here; the others keep their values.
        super.onDestroy();
        // The static layout is released when it is this instance's, so it keeps no finished
        // activity alive.
        if (bannerContainer == findViewById(R.id.layAd)) {
            bannerContainer = null;
        }
    }
}
