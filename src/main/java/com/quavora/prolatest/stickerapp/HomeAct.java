package com.quavora.prolatest.stickerapp;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.sticker.HomeAdLoader;
import app.sticker.StickerPackAdapter;
import app.sticker.StickerPackItemClickListener;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quavora.prolatest.R;

/**
 * Lists the sticker packs shipped in assets; a tap opens the pack. A banner sits below the list.
 */
public class HomeAct extends AppCompatActivity {
    /**
     * Static, so HomeAdLoader can add a fallback banner to the layout of the latest instance.
     */
    public static RelativeLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_home);

        ListView listView = findViewById(R.id.pack_list);
        listView.setAdapter(new StickerPackAdapter(this, StickerPack.loadAll(this)));
        listView.setOnItemClickListener(new StickerPackItemClickListener(this));

        // The static field is set on every create, even when no AdMob banner is added below.
        adLayout = findViewById(R.id.layAds);
        // Only the exact value "ADMOB" adds a banner here. Any other value leaves the layout
        // without one.
        if (AdConfig.adNetworkAdmob.equals("ADMOB")) {
            Bundle extras = new Bundle();
            // The extra goes only to the Facebook mediation adapter, keyed by its class in the
            // request.
            extras.putBoolean("native_banner", true);
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(FacebookAdapter.class, extras)
                    .build();
            AdView adView = new AdView(this);
            adView.setAdUnitId(AdConfig.admobBannerId);
            adLayout.addView(adView);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The adaptive size takes dp, not pixels: 1080 px wide at density 2.625 gives 411 dp.
            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            adView.loadAd(adRequest);
            adView.setAdListener(new HomeAdLoader(this));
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
}
