/*
 * Builds a WhatsApp chat link from a phone number and a typed message, and shows one banner ad
 * whose network is picked by a configured name. onCreate binds the views and ties the country
 * picker to the phone field so the picker can give the full number. It also installs listeners
 * from other classes for validity changes, sending and the call icon. A number picked in another
 * activity comes back through onActivityResult, which splits off its country code. The static
 * adContainer is shared across instances: onCreate sets it and onDestroy clears it.
 */
package com.quavora.prolatest.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdConfig;
import app.dialog.FastChatBannerAd;
import app.dialog.FastChatNoOpClickListener;
import app.dialog.PhoneNumberSubmitListener;
import app.dialog.PhoneValidityListener;

import com.google.android.gms.ads.AdRequest;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.hbb20.CountryCodePicker;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quavora.prolatest.R;

import java.util.Objects;

public class FastChat extends AppCompatActivity {
    public static RelativeLayout adContainer;
    /**
     * Static, and replaced each time the AdMob branch of onCreate runs.
     */
    public static AdRequest adRequest;
    public Bundle adExtras;
    public com.google.android.gms.ads.AdView bannerAdView;
    public EditText phoneEditText;
    public ImageView callImageView;
    public CountryCodePicker countryCodePicker;
    public EditText messageEditText;
    public TextView validityText;
    public ImageView validityIcon;
    public Button clearButton;
    public CardView sendMessageCard;
    public Context context;
    public String selectedNumber;
    /**
     * A result reaches the number handling in onActivityResult only when its request code equals
     * this value.
     */
    public int selectNumberRequestCode = 55;
    public boolean pendingSend = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("SELECTED", "---select--no--data---" + intent);
        // Any other request code, or a result with no data, is ignored, and resultCode is not
        // checked.
        if (requestCode == this.selectNumberRequestCode && intent != null) {
            this.selectedNumber = intent.getStringExtra("selectNumber");
            Log.e("SELECTED", "---select--no--final---" + this.selectedNumber);
            String number = this.selectedNumber;
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            int countryCode;
            try {
                // With an empty region, only numbers in international form with a leading "+" can
                // be parsed. Anything else throws, and the catch turns it into country code 0.
                countryCode = phoneUtil.parse(number, "").getCountryCode();
            } catch (NumberParseException exception) {
                System.err.println("NumberParseException was thrown: " + exception.toString());
                countryCode = 0;
            }
            Log.e("countryCode", "===countryCode==" + countryCode);
            // The local part follows the "+" and the country code's digits. For example,
            // "+91" keeps substring(3). A number without "+" leaves the field unchanged, and only
            // the picker's country is updated.
            if (countryCode == 0) {
                // When no country code is found, the whole raw number goes into the field and the
                // picker keeps its current country.
                this.phoneEditText.setText(number);
            } else {
                // Drop the "+" and country code prefix, keeping the local number
                if (number.startsWith("+")) {
                    this.phoneEditText.setText(number.substring(String.valueOf(countryCode).length() + 1));
                }
                this.countryCodePicker.setCountryForPhoneCode(countryCode);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts ModActivity and finishes this screen, rather than just popping the back
        // stack.
        Intent intent = new Intent(getApplicationContext(), ModActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Audience Network options are set before any banner view is built below.
        AdSettings.setTestMode(false);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        setContentView(R.layout.activity_fast_chat);
        // requireNonNull throws if the theme gives no action bar, so the unchecked call on the
        // next line runs only when one exists.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.context = this;
        this.phoneEditText = findViewById(R.id.et_phone);
        this.countryCodePicker = findViewById(R.id.ccp);
        this.validityText = findViewById(R.id.tv_validity);
        this.validityIcon = findViewById(R.id.img_validity);
        this.messageEditText = findViewById(R.id.edt_textmsg);
        this.callImageView = findViewById(R.id.iv_call);
        this.clearButton = findViewById(R.id.clearText);
        this.sendMessageCard = findViewById(R.id.cardsendMessage);
        // Registering the phone field lets the picker check its validity and build getFullNumber,
        // which sendWhatsAppMessage reads.
        this.countryCodePicker.registerCarrierNumberEditText(this.phoneEditText);
        this.countryCodePicker.setPhoneNumberValidityChangeListener(new PhoneValidityListener(this));
        this.sendMessageCard.setOnClickListener(new PhoneNumberSubmitListener(this));
        this.callImageView.setOnClickListener(new FastChatNoOpClickListener(this));
        this.messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button shows only while the message field holds text, including text
                // that is only whitespace.
                if (charSequence.length() != 0) {
                    FastChat.this.clearButton.setVisibility(View.VISIBLE);
                } else {
                    FastChat.this.clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
        adContainer = findViewById(R.id.layAds);
        // The network is chosen by an exact, case-sensitive name match. An unmatched value leaves
        // the ad container empty.
        switch (AdConfig.adNetworkAdmob) {
            case "ADMOB": {
                this.adExtras = new Bundle();
                this.adExtras.putBoolean("native_banner", true);
                AdRequest.Builder builder = new AdRequest.Builder();
                // These extras ask the Facebook mediation adapter for a native banner when
                // mediation serves that network.
                builder.addNetworkExtrasBundle(FacebookAdapter.class, this.adExtras);
                adRequest = builder.build();
                this.bannerAdView = new com.google.android.gms.ads.AdView(this);
                this.bannerAdView.setAdUnitId(AdConfig.admobBannerId);
                adContainer.addView(this.bannerAdView);
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Width in dp is pixel width divided by density. For example, 1080 px at density
                // 3.0 gives 360 dp, and the adaptive banner size is computed for that width.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
                this.bannerAdView.setAdSize(adSize);
                this.bannerAdView.loadAd(adRequest);
                this.bannerAdView.setAdListener(new FastChatBannerAd(this));
                break;
            }
            case "MOPUB": {
                MoPubView mopubView = new MoPubView(this);
                mopubView.setAdUnitId(AdConfig.mopubBannerId);
                adContainer.addView(mopubView);
                // HEIGHT_50 requests a banner 50 dp tall.
                mopubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                break;
            }
            case "FACEBOOK": {
                AdView adView = new AdView(this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                adContainer.addView(adView);
                adView.loadAd();
                break;
            }
            case "APPLOVIN": {
                // An empty array passes no data processing options to Audience Network.
                AdSettings.setDataProcessingOptions(new String[0]);
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                appLovinSdk.getSettings().setMuted(true);
                MaxAdView maxAdView = new MaxAdView(AdConfig.appLovinBannerId, this);
                // The banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels.
                int heightPx = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                adContainer.addView(maxAdView);
                maxAdView.loadAd();
                break;
            }
            case "STARTAPP": {
                // StartApp is initialised with the configured app id, and its splash ad is turned
                // off before the banner view is created.
                StartAppSDK.init(this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this,
                        "pas",
                        System.currentTimeMillis(),
                        true);
                Banner startAppBanner = new Banner(this);
                // The StartApp banner keeps its own wrap-content size and is centred horizontally
                // in the container.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adContainer.addView(startAppBanner, params);
                break;
            }
            default:
                break;
        }

    }

    public void sendWhatsAppMessage() {
        // Trimming first means a whitespace-only message counts as empty and shows the dialog. The
        // dialog can only be closed with its OK button.
        String message = this.messageEditText.getText().toString().trim();
        if (message.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setMessage("Please Enter Message.");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.cancel();
                }
            });
            builder.create().show();
            return;
        }
        // The picker supplies the number with its country code. The message is percent-encoded so
        // spaces, "&" and "#" cannot break the query; for example, "Hi there" becomes
        // "Hi%20there".
        String url = "https://api.whatsapp.com/send" + "?phone=" + this.countryCodePicker.getFullNumber() + "&text=" + Uri.encode(message);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException if no installed app can open the link.
        startActivity(intent);
    }

    /**
     * Takes a View, the form a layout onClick handler needs; the view is not used. Setting empty
     * text also fires the watcher, which hides the button as well.
     */
    public void clear(View view) {
        this.messageEditText.setText("");
        this.clearButton.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action bar's up button. Any other item goes to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The up button behaves like back: it starts ModActivity and finishes this screen.
        Intent intent = new Intent(getApplicationContext(), ModActivity.class);
        startActivity(intent);
        finish();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static layout is released when it is this instance's, so it keeps no finished
        // activity alive.
        if (adContainer == findViewById(R.id.layAds)) {
            adContainer = null;
        }
    }
}
