/*
 * Forms the step between a successful consent-info update and the consent-form load. It passes a
 * ModActivityCallback for success and the shared EmptyEventListener, which ignores load failures.
 */
package app.dialog;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.quavora.prolatest.activity.ModActivity;

/**
 * Loads the consent form once the consent information has been updated.
 */
public final class ModActivityConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public ModActivityConsentListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // A new success callback bound to the same activity is built on each update.
        UserMessagingPlatform.loadConsentForm(activity, new ModActivityCallback(activity), EmptyEventListener.INSTANCE);
    }
}
