/*
 * Consent-form success callback for ModActivity. Its only action is a null check on the stored
 * activity, which throws NullPointerException if the activity is null.
 */
package app.dialog;

import com.quavora.prolatest.activity.ModActivity;

import java.util.Objects;

public final class ModActivityCallback implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public ModActivityCallback(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override
    public final void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm consentForm) {
        Objects.requireNonNull(activity);
    }
}
