package com.quavora.prolatest.stickerapp;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The host's part (Robolectric picks it by name): creates the manifest's content providers, as a
 * device does before the application's onCreate.
 */
public class TestStickerApplication extends StickerApplication {

    @Override
    public void onCreate() {
        try {
            // attachInfo also runs each provider's onCreate, so every provider exists before
            // super.onCreate, as on a device.
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (Exception e) {
            // Any failure stops the application start instead of running without a provider.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
