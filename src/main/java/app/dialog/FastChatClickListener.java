/*
 * When the view is clicked, opens the FastChat screen and then tries to show an interstitial ad.
 * The ad network is chosen by AdConfig.adNetworkAdmob. The interstitial objects are static fields
 * on ModActivity: this listener reads them and, for the Facebook network, may create one. A
 * network value that matches no case shows no ad.
 */
package app.dialog;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads.AdConfig;

import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.quavora.prolatest.activity.FastChat;
import com.quavora.prolatest.activity.ModActivity;

public final class FastChatClickListener implements View.OnClickListener {

    public FastChatClickListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override 
    public final void onClick(View it) {
        // The new screen starts before any ad logic runs, so a missing or unready ad never blocks
        // the navigation.
        Intent intent = new Intent(activity.getBaseContext(), FastChat.class);
        activity.startActivity(intent);
        switch (AdConfig.adNetworkAdmob) {
            case "ADMOB":
                // A null field means no AdMob interstitial is loaded. The click then only logs a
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
                // The Facebook ad is shown only once it has loaded. Otherwise it is created if
                // absent and a load is started, so nothing appears on this click, but a later
                // click may show it.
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
