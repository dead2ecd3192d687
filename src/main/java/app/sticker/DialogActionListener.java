/*
 * Keeps the StickerPackDialogs.MessageDialog it was built for and dismisses that dialog, not the
 * DialogInterface passed in, for any button.
 */
package app.sticker;

import android.content.DialogInterface;

/**
 * Dialog button listener that dismisses the message dialog.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final StickerPackDialogs.MessageDialog dialog;

    public DialogActionListener(StickerPackDialogs.MessageDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
