package app.dialog;

/**
 * Stateless callback that ignores a failed consent form load.
 */
public final class EmptyEventListener implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final EmptyEventListener INSTANCE = new EmptyEventListener();

    @Override
    public final void onConsentFormLoadFailure(com.google.android.ump.FormError formError) {
    }
}
