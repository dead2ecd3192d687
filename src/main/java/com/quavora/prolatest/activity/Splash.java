/*
 * Shows a fullscreen splash and, when the device reports a connected network, fetches a JSON
 * config by HTTP GET through Volley while a progress dialog is up, with ProgressCallback handling
 * the response and SplashAdapter the error, both given the dialog. Without a connection a toast is
 * shown instead. In both cases SplashToMainRunnable is posted to run after three seconds, whether
 * or not the request has finished.
 */
package com.quavora.prolatest.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.SplashAdapter;
import app.dialog.ProgressCallback;
import app.dialog.SplashToMainRunnable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quavora.prolatest.R;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager cm =
                (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A connection counts only when active network info exists and reports both connected and
        // available; a null result means no network.
        boolean isConnected = network != null &&
                network.isConnected() &&
                network.isAvailable();
        // Window features must be requested before setContentView, otherwise Android throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        if (isConnected) {
            
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("NOW Loading...");
            progressDialog.show();
            
            String configUrl = "https://config.example/KPLv9.json";
            StringRequest configRequest =
                    new StringRequest(com.android.volley.Request.Method.GET,configUrl,
                            new ProgressCallback(this, progressDialog),
                            new SplashAdapter(this, progressDialog));
            RequestQueue requestQueue =
                    Volley.newRequestQueue(getApplicationContext());
            // The queue serves this one request, so its threads stop once the request finishes.
            requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
                @Override
                public void onRequestFinished(com.android.volley.Request<String> request) {
                    requestQueue.stop();
                }
            });
            requestQueue.add(configRequest);
        }else{
            Toast.makeText(getApplicationContext(), "Tidak ada koneksi Internet Broo...", Toast.LENGTH_SHORT).show();
        }
        // Posted in both branches, so the splash ends after 3000 ms whether the config request has
        // finished or not.
        new Handler().postDelayed(new SplashToMainRunnable(this), 3000L);
    }
}
