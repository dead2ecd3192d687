/*
 * When the view is clicked, opens GridActivity from ModActivity. The explicit Intent is built from
 * the base context, and no interstitial is shown.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.quavora.prolatest.activity.ModActivity;
import com.quavora.prolatest.wallmaster.GridActivity;

public final class GridClickListener implements View.OnClickListener {

    public GridClickListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override 
    public final void onClick(View it) {
        Intent intent = new Intent(activity.getBaseContext(), GridActivity.class);
        activity.startActivity(intent);
    }
}
