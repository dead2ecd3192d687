/*
 * When the view is clicked, opens the Whatsweb screen and then tries to show an interstitial from
 * the network named by AdConfig.adNetworkAdmob. The interstitials live in static fields on
 * ModActivity. For Facebook, this listener may create one and start its load. An unmatched network
 * value shows no ad.
 */
package app.dialog;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads.AdConfig;

import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.quavora.prolatest.activity.ModActivity;
import com.quavora.prolatest.activity.Whatsweb;

public final class WhatswebClickListener implements View.OnClickListener {

    public WhatswebClickListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override 
    public final void onClick(View it) {
        // The screen starts before any ad logic, so a missing or unready ad never blocks opening
        // it.
        Intent intent = new Intent(activity.getBaseContext(), Whatsweb.class);
        activity.startActivity(intent);
        switch (AdConfig.adNetworkAdmob) {
            case "ADMOB":
                // A null field means no AdMob interstitial has loaded. The click then only logs a
                // message.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = ModActivity.loadedInterstitial;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                break;
            case "MOPUB":
                if (ModActivity.moPubInterstitial != null) {
                    ModActivity.moPubInterstitial.show();
                }
                break;
            case "FACEBOOK":
                // The Facebook ad is shown only once loaded. Otherwise it is created if absent and
                // loading starts, so nothing appears now but a later click may show it.
                if (ModActivity.interstitialAd != null && ModActivity.interstitialAd.isAdLoaded()) {
                    ModActivity.interstitialAd.show();
                } else {
                    if (ModActivity.interstitialAd == null) {
                        ModActivity.interstitialAd = new InterstitialAd(activity, AdConfig.facebookInterstitialId);
                    }
                    ModActivity.interstitialAd.loadAd();
                }
                break;
            case "APPLOVIN":
                if (ModActivity.maxInterstitialAd != null) {
                    ModActivity.maxInterstitialAd.showAd();
                }
                break;
            case "STARTAPP":
                // StartApp is asked to show an ad without any readiness check here.
                StartAppAd.showAd(activity);
                break;
        }
    }
}
