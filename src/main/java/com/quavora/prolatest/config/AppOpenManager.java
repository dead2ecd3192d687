/*
 * Keeps one AdMob app-open ad ready and tries to show it each time the app process comes to the
 * foreground. The constructor registers with the process lifecycle, so onStart runs on every
 * return to the foreground; it shows the cached ad when one is fresh and none is on screen, and
 * otherwise calls loadAd. The load callback stores the ad and its load time, and isAdAvailable
 * treats an ad as usable for four hours after that time.
 */
package com.quavora.prolatest.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AdConfig;
import app.ads.AppOpenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quavora.prolatest.stickerapp.StickerApplication;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static final String adUnitId = AdConfig.admobNativeId;
    /**
     * appOpenAd and loadTime are written together in onAdLoaded; loadTime stays 0 until the first
     * successful load.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final StickerApplication application;
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    public AppOpenManager(StickerApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = builder.build();


        // Requests an ad only when the configured network is "ADMOB"; otherwise appOpenAd stays
        // null and onStart never shows one.
        if(AdConfig.adNetworkAdmob.equals("ADMOB")) {
            AppOpenAd.load(application, AdConfig.admobNativeId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public boolean isAdAvailable() {
        // Four hours is 4 x 3,600,000 = 14,400,000 ms; since the test is strict, an ad loaded
        // exactly that long ago already counts as expired.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Runs on the process ON_START event, which fires when the app's first activity starts after
     * the app was in the background, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenCallback fullScreenContentCallback =
                    new AppOpenCallback(this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(null);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Each activity callback here is empty; only the process event above leads to an ad being
     * shown.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

}
