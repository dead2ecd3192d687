package app.dialog;

import android.content.Intent;

import com.quavora.prolatest.activity.ModActivity;
import com.quavora.prolatest.activity.Splash;

/**
 * Moves from the Splash screen to ModActivity.
 */
public final class SplashToMainRunnable implements Runnable {

    public SplashToMainRunnable(Splash activity) {
        this.activity = activity;
    }

    public final Splash activity;

    @Override 
    public final void run() {
        Intent mainIntent = new Intent(activity, ModActivity.class);
        activity.startActivity(mainIntent);
        // Finishing the Splash removes it from the back stack, so Back does not return to it.
        activity.finish();
    }
}
