/*
 * Dialog button listener that finishes the activity given at construction, whichever button was
 * pressed; it does not call dismiss on the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import com.quavora.prolatest.activity.ModActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {
    public final ModActivity activity;

    public FinishClickListener(ModActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
