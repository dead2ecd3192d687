package app.dialog;

/**
 * Stateless callback that does nothing when the ad SDK has initialised.
 */
public final class AdLoadNoOpListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public static final AdLoadNoOpListener INSTANCE = new AdLoadNoOpListener();

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
    }
}
