package app.dialog;

import android.content.Intent;

import com.quavora.prolatest.activity.ModActivity;
import com.quavora.prolatest.activity.Splash;

/**
 * Moves from the splash screen to ModActivity.
 */
public final class SplashToMainRunnable implements Runnable {

    public SplashToMainRunnable(Splash splash) {
        this.splash = splash;
    }

    public final Splash splash;

    @Override 
    public final void run() {
        Splash activity = this.splash;
        Intent mainIntent = new Intent(activity, ModActivity.class);
        activity.startActivity(mainIntent);
        // Finishing the splash removes it from the back stack, so Back does not return to it.
        activity.finish();
    }
}
