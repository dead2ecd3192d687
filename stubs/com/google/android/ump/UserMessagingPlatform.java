// Stand-in for the Google User Messaging Platform SDK: no consent server, requests fail.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        // Consent updates here always fail on the main thread, while the real SDK contacts its
        // server.
        return (activity, params, success, failure) -> new Handler(Looper.getMainLooper())
                .post(() -> failure.onConsentInfoUpdateFailure(new FormError()));
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.onConsentFormLoadFailure(new FormError()));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
