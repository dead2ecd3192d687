package com.quavora.prolatest.stickerapp;

import android.app.Application;

import com.quavora.prolatest.config.AppOpenManager;

/**
 * The app's Application: creates the AppOpenManager, which then follows every process start.
 */
public class StickerApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs once per process, before any activity is created.
        appOpenManager = new AppOpenManager(this);
    }
}
