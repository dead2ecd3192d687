/*
 * When the view is clicked, opens the Gbshow screen from ModActivity. The explicit Intent is built
 * from the activity's base context, and no interstitial ad is shown.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.quavora.prolatest.activity.Gbshow;
import com.quavora.prolatest.activity.ModActivity;

public final class GbshowClickListener implements View.OnClickListener {

    public GbshowClickListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override 
    public final void onClick(View it) {
        Intent intent = new Intent(activity.getBaseContext(), Gbshow.class);
        activity.startActivity(intent);
    }
}
