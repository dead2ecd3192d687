package app.dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavora.prolatest.activity.Splash;

/**
 * Holds no state and ignores the Splash passed in; a failed config request changes nothing.
 */
public class SplashAdapter implements Response.ErrorListener {
    public SplashAdapter(Splash splash) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
