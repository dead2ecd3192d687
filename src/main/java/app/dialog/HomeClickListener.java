/*
 * When the view is clicked, starts the HomeAct screen and then tries to show an interstitial from
 * the network named by AdConfig.adNetworkAdmob. The interstitial objects are static fields on
 * ModActivity. For the Facebook network, this listener may create one and start its load. A
 * network value that matches no case shows nothing.
 */
package app.dialog;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads.AdConfig;

import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.quavora.prolatest.activity.ModActivity;
import com.quavora.prolatest.stickerapp.HomeAct;

public final class HomeClickListener implements View.OnClickListener {

    public HomeClickListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override 
    public final void onClick(View it) {
        // Navigation happens first, so the screen opens whether or not an ad is ready.
        Intent intent = new Intent(activity.getBaseContext(), HomeAct.class);
        activity.startActivity(intent);
        switch (AdConfig.adNetworkAdmob) {
            case "ADMOB":
                // A null field means no AdMob interstitial has loaded. Only a debug log results.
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
                // The Facebook ad is shown only when it has loaded. Otherwise it is created if
                // missing and a load begins, so at best a later click shows it.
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
                // The StartApp ad is requested with no readiness check in this code.
                StartAppAd.showAd(activity);
                break;
        }
    }
}
