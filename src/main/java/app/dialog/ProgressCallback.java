package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import app.ads.AdConfig;

import com.android.volley.Response;
import com.quavora.prolatest.activity.Splash;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Applies the remote config answer to AdConfig and saves the app-open unit id; the splash argument
 * is not kept.
 */
public class ProgressCallback implements Response.Listener<String> {
    public final ProgressDialog dialog;

    public ProgressCallback(Splash splash, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        dialog.dismiss();
        try {
            JSONObject config = new JSONObject(response);
            // Each AdConfig field takes the key of the same name; absent keys keep their values.
            for (Field field : AdConfig.class.getFields()) {
                if (config.has(field.getName())) {
                    field.set(null, config.getString(field.getName()));
                }
            }
            if (config.has("admob_openads")) {
                dialog.getContext().getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE).edit()
                        .putString("admob_openads", config.getString("admob_openads")).apply();
            }
        } catch (Exception e) {
            Log.e("ProgressCallback", "Bad config answer", e);
        }
    }
}
