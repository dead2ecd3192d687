/*
 * Dialog button listener that only dismisses the clicked dialog; the activity passed to the
 * constructor is not kept.
 */
package app.dialog;

import android.content.DialogInterface;

import com.quavora.prolatest.activity.ModActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(ModActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
