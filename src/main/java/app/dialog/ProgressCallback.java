package app.dialog;

import android.app.ProgressDialog;

import com.quavora.prolatest.activity.Splash;

/**
 * Holds the progress dialog; the splash argument is not kept.
 */
public class ProgressCallback implements c.a.b.p.b_2<String> {
    public final ProgressDialog dialog;

    public ProgressCallback(Splash splash, ProgressDialog dialog) {
        this.dialog = dialog;
    }
}
