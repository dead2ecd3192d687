/*
 * When the view is clicked, starts a send intent carrying plain text: the app's shareit string, a
 * space, then the app's Play Store link. The user can pass this text to another app.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.quavora.prolatest.R;
import com.quavora.prolatest.activity.ModActivity;

public final class ShareClickListener implements View.OnClickListener {

    public ShareClickListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override 
    public final void onClick(View it) {
        Intent sendIntent = new Intent();
        // These raw strings equal Intent.ACTION_SEND and, below, Intent.EXTRA_TEXT.
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.shareit) + " " + "https://play.google.com/store/apps/details?id=com.quavora.prolatest");
        // The text/plain type lets the system offer apps that accept shared text.
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
