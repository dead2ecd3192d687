/*
 * Holds the ad settings shared across the app as public static strings, filled with defaults by
 * the static block when the class is first used. The banner listeners read adsEnabled and
 * adNetwork at the moment an AdMob banner fails to load. ProgressCallback can overwrite any field
 * at run time from a remote config answer whose keys match the field names.
 */
package app.ads;

/**
 * Fields must stay public, static and non-final: ProgressCallback finds them with getFields and
 * sets them by reflection. Renaming a field changes which config key updates it.
 */
public class AdConfig {

    public static String appLovinBannerId;
    public static String appLovinInterstitialId;
    public static String startAppId;
    public static String mopubBannerId;
    public static String mopubInterstitialId;
    public static String mopubRewardedId;
    public static String adNetworkAdmob;
    /**
     * Chooses which network's banner the loaders add when AdMob fails; the loaders match it by
     * exact string, and a name they don't list adds nothing.
     */
    public static String adNetwork;
    public static String admobBannerId;
    public static String admobInterstitialId;
    public static String admobRewardedId;
    public static String admobNativeId;
    public static String facebookInterstitialId;
    public static String facebookBannerId;
    /**
     * Compared with equals("1"), so any other value, including "0", stops fallback banners.
     */
    public static String adsEnabled;
    public static String adFallbackFlag;
    public static String facebookNativeId;

    static {
        // 0 = disable all ads
        // 1 = enable all ads
        adsEnabled = "1";

        adNetworkAdmob = "ADMOB";
        adNetwork = "FACEBOOK"; // APPLOVIN | ADMOB | FACEBOOK | MOPUB | STARTAPP
        adFallbackFlag = "0";

        // Admob
        admobBannerId = "ca-app-pub-3940256099942544/6300978111";
        admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
        admobRewardedId = "ca-app-pub-3940256099942544/2247696110";
        admobNativeId = "ca-app-pub-3940256099942544/1033173712";

        // StartApp
        startAppId = "YOUR_STARTAPP_APP_ID";

        // MoPub
        mopubBannerId = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
        mopubInterstitialId = "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID";
        mopubRewardedId = "YOUR_MOPUB_REWARDED_AD_UNIT_ID";

        // AppLovin
        appLovinBannerId = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
        appLovinInterstitialId = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";

        // Facebook
        facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
        facebookBannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
        facebookNativeId = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    }
}
