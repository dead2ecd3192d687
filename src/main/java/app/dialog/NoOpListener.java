package app.dialog;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Shared stateless instance that ignores a failed consent update.
 */
public final class NoOpListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
    }
}
