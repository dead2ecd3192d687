/*
 * Shows one sticker pack's details and its sticker grid, lets the user add the pack to WhatsApp,
 * and adds a banner ad from the configured network. onCreate reads the pack from the intent, fills
 * the header views, wires the add button and grid adapter, then builds the banner for the network
 * named by AdConfig.adNetworkAdmob. Each onResume starts a WhatsAppCheckTask that asks both
 * WhatsApp packages whether the pack is added and swaps the add button for the already-added text;
 * onPause cancels that task. onActivityResult shows WhatsApp's refusal reason, and onDestroy
 * releases the static ad layout.
 */
package com.quavora.prolatest.stickerapp;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.helpers.StickerAssets;
import app.ads.AdConfig;
import app.sticker.AddStickerPackListener;
import app.sticker.StickerPackDialogs;
import app.sticker.GalleryAdLoader;
import core.lib.app.sticker.PackageChecker;
import app.sticker.BaseActivity;
import app.sticker.StickerGridAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quavora.prolatest.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class GallaryActivity extends BaseActivity {


    /**
     * Set once in onCreate from the intent and passed to each check task.
     */
    public StickerPack stickerPack;
    public View alreadyAddedText;
    public View addToWhatsAppButton;
    /**
     * Holds the task started by the latest onResume so that onPause can cancel it.
     */
    public WhatsAppCheckTask checkTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_images);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The intent must carry a StickerPack parcel under "stickerPack"; the header and grid
        // setup below read its fields directly.
        stickerPack = getIntent().getParcelableExtra("stickerPack");
        TextView packNameTextView = findViewById(R.id.pack_name);
        TextView packPublisherTextView = findViewById(R.id.author);
        ImageView packTrayIcon = findViewById(R.id.tray_image);
        TextView packSizeTextView = findViewById(R.id.pack_size);
        alreadyAddedText = findViewById(R.id.already_added_text);
        packNameTextView.setText(stickerPack.name);
        packPublisherTextView.setText(stickerPack.publisher);
        // The tray icon URI is built from the pack identifier and its tray image file name.
        Uri uri = StickerAssets.getStickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile);
        packTrayIcon.setImageURI(uri);
        // Turns the pack's byte count into a short readable size such as "1.5 MB".
        packSizeTextView.setText(Formatter.formatShortFileSize(this, stickerPack.totalSize));
        addToWhatsAppButton = findViewById(R.id.add_to_whatsapp_button);
        addToWhatsAppButton.setOnClickListener(new AddStickerPackListener(this));

        GridView gridView = findViewById(R.id.gridView1);
        StickerGridAdapter listAdapter = new StickerGridAdapter(this, stickerPack, gridView);
        gridView.setAdapter(listAdapter);

        // adLayout is static, so each new instance's layout replaces any earlier one stored here.
        adLayout = findViewById(R.id.layAds);

        // Exact string match; a value outside the five cases leaves the layout without a banner.
        switch(AdConfig.adNetworkAdmob){

            case "ADMOB":
                adExtras = new Bundle();
                adExtras.putBoolean("native_banner", true);
                final AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(FacebookAdapter.class, adExtras);
                adRequest = builder.build();
                adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdUnitId(AdConfig.admobBannerId);
                adLayout.addView(adView);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Screen width in dp: for example 1440 px at density 3.5 gives 411.4, which the
                // cast cuts to 411 for the adaptive size.
                int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                adView.setAdListener(new GalleryAdLoader(this));
                break;

            case "MOPUB":
                final MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId) ;
                adLayout.addView(moPubView);
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

                break;

            case "APPLOVIN":
                // An empty array sets no data processing options for the Facebook SDK.
                AdSettings.setDataProcessingOptions(new String[]{});

                AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
                AppLovinSdk sdk = AppLovinSdk.getInstance( this );

                sdk.getSettings().setMuted( true );

                MaxAdView maxAdView = new MaxAdView( AdConfig.appLovinBannerId, this );

                // Tablets get 90 dp and phones 50 dp; at density 2 a phone banner is 100 px tall.
                int heightPx = AppLovinSdkUtils.dpToPx( this, AppLovinSdkUtils.isTablet( this ) ? 90 : 50 );


                maxAdView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

                adLayout.addView(maxAdView);

                maxAdView.loadAd();

                break;

            case "FACEBOOK":
                // This local AdView shadows the AdMob adView field, which stays null in this case.
                AdView adView = new com.facebook.ads.AdView(this, AdConfig.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                adLayout.addView(adView);

                // Request an ad
                adView.loadAd();

                break;
            case "STARTAPP":
                StartAppSDK.init(this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                // Records consent under the key "pas" as granted, stamped with the current time.
                StartAppSDK.setUserConsent (this,
                        "pas",
                        System.currentTimeMillis(),
                        true);

                Banner banner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Centres the banner horizontally and keeps it at its own content size.
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adLayout.addView(banner, bannerParameters);

                break;

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // The up arrow opens HomeAct and finishes this screen; returning false reports the item as
        // not consumed.
        if (id==android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), HomeAct.class));
            finish();
            return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled AsyncTask does not run onPostExecute, so a check that ends after pausing
        // leaves the views as they are.
        if (checkTask != null && !checkTask.isCancelled()) {
            checkTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is needed on each resume because an AsyncTask can run only once, and this
        // also re-checks the pack after the user returns from WhatsApp.
        checkTask = new WhatsAppCheckTask(this);
        checkTask.execute(stickerPack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WhatsApp refuses a pack by cancelling request 200 with the reason in "validation_error".
        if (requestCode == 200 && resultCode == RESULT_CANCELED && data != null) {
            String error = data.getStringExtra("validation_error");
            if (error != null) {
                StickerPackDialogs.MessageDialog.newInstance(error)
                        .show(getSupportFragmentManager(), "validation_error");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static layout is released when it is this instance's, so it keeps no finished
        // activity alive.
        if (adLayout == findViewById(R.id.layAds)) {
            adLayout = null;
        }
    }

    public com.google.android.gms.ads.AdView adView;
    public static RelativeLayout adLayout;
    public Bundle adExtras ;
    public static AdRequest adRequest ;

    /**
     * The task is static and holds the activity only weakly, so a running check does not keep a
     * finished activity from being collected.
     */
    public static class WhatsAppCheckTask extends AsyncTask<StickerPack, Void, Boolean> {
        public final WeakReference<GallaryActivity> activityRef;

        public WhatsAppCheckTask(GallaryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public Boolean doInBackground(StickerPack... stickerPackArray) {
            // Only the first pack passed to execute is checked.
            StickerPack stickerPack = stickerPackArray[0];
            final GallaryActivity activity = activityRef.get();
            if (activity == null) {
                // If the activity is already collected, the task reports the pack as not added;
                // onPostExecute then finds no activity and stops.
                return false;
            }
            boolean isWhitelistedInConsumerApp = false;
            boolean isWhitelistedInSmbApp = false;

            try {
                // If the first check throws, the second is skipped and both flags stay false,
                // which shows the add button.
                isWhitelistedInConsumerApp = PackageChecker.isStickerPackWhitelisted(activity, stickerPack.identifier, "com.whatsapp");
                isWhitelistedInSmbApp = PackageChecker.isStickerPackWhitelisted(activity, stickerPack.identifier, "com.whatsapp.w4b");
            } catch (Exception ignored) {}
            // True only when both package checks report the pack as added. If either one is
            // false, the add button is shown.
            return isWhitelistedInConsumerApp && isWhitelistedInSmbApp;
        }

        @Override
        public void onPostExecute(Boolean result) {
            final GallaryActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // result is never null here because doInBackground returns false or the result of the
            // && test, so unboxing it cannot fail.
            if (result) {
                // The button and the already-added text always end up in opposite visibility
                // states.
                activity.addToWhatsAppButton.setVisibility(View.GONE);
                activity.alreadyAddedText.setVisibility(View.VISIBLE);
            } else {
                activity.addToWhatsAppButton.setVisibility(View.VISIBLE);
                activity.alreadyAddedText.setVisibility(View.GONE);
            }
        }
    }
}
