package app.dialog;

/**
 * Shared stateless instance; its callback does nothing when the ad SDK has initialised.
 */
public final class InterstitialLoadListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * A single instance is enough because the listener keeps no state.
     */
    public static final InterstitialLoadListener INSTANCE = new InterstitialLoadListener();

    @Override 
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
    }

}
