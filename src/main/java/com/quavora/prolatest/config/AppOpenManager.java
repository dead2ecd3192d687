package com.quavora.prolatest.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AdConfig;
import app.ads.AppOpenCallback;

import b.p.f_2;
import b.p.i;
import b.p.r;
import b.p.s;

import c.g.b.b.a.m;
import c.g.b.b.a.u.a_2;
import c.g.b.b.e.a.hm;
import c.g.b.b.e.a.ig;
import c.g.b.b.e.a.kn;
import c.g.b.b.e.a.m00;
import c.g.b.b.e.a.nm;
import c.g.b.b.e.a.pm;
import c.g.b.b.e.a.ul;
import c.g.b.b.e.a.yo;
import c.g.b.b.e.a.zo;

import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzbad;
import com.quavora.prolatest.stickerapp.StickerApplication;

import java.util.Date;

/**
 * Loads one ad through AdConfig.admobNativeId and shows it from onStart when it is present and
 * under four hours old. Otherwise it triggers a new load.
 */
public class AppOpenManager implements i, Application.ActivityLifecycleCallbacks {

    public static final String adUnitId = AdConfig.admobNativeId;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final StickerApplication application;
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    public AppOpenManager(StickerApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        s.a.g.a(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object ad) {
                        // The load time recorded here drives the four-hour expiry in
                        // isAdAvailable.
                        appOpenAd = (a_2) ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };
        yo builder = new yo();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zo request = new zo(builder) ;


        // Requests are only sent when the configured network is ADMOB. For any other value no ad
        // is ever loaded.
        if(AdConfig.adNetworkAdmob.equals("ADMOB")) {
            c.f.a.a.b_2.e(application, "Context cannot be null.");
            c.f.a.a.b_2.e(adUnitId, "adUnitId cannot be null.");
            m00 adapterCreator = new m00();
            ul requestParcelFactory = ul.a;
            try {
                zzazx adSize = zzazx.c();
                nm clientApi = pm.a.c;
                kn adManager = (kn) new hm(clientApi, application, adSize, adUnitId, adapterCreator).d(application, false);
                zzbad orientation = new zzbad(1);
                // If no manager is returned, nothing is requested and loadCallback never fires.
                if (adManager != null) {
                    adManager.n2(orientation);
                    adManager.t0(new ig(loadCallback, adUnitId));
                    adManager.B(requestParcelFactory.a(application, request));
                }
            } catch (RemoteException e) {
                c.f.a.a.b_2.Q3("#007 Could not call remote method.", e);
            }
        }
    }

    public boolean isAdAvailable() {
        // An ad older than four hours counts as unavailable even though appOpenAd is still set.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For example, a load three hours ago gives 10,800,000 ms, which is under 4 × 3,600,000 =
        // 14,400,000, so the ad is still fresh.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @r(f_2.a_2.ON_START)
    public void onStart() {
        // isShowingAd is static, so an ad already on screen blocks a second show.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenCallback fullScreenContentCallback =
                    new AppOpenCallback(this);

            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(null);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Each start without a showable ad starts a load, so an ad is ready for a later start.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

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
