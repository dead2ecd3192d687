package app.dialog;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavora.prolatest.activity.Splash;

/**
 * Dismisses the progress dialog when the config request fails; the config itself is unchanged.
 */
public class SplashAdapter implements Response.ErrorListener {
    public final ProgressDialog dialog;

    public SplashAdapter(Splash splash, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
    }
}
