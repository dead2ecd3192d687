/*
 * Holds the dialog fragments of the sticker pack screens. MessageDialog keeps its text in the
 * fragment arguments under "message" and builds an AlertDialog whose single OK button gets a
 * DialogActionListener bound to the fragment.
 */
package app.sticker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Dialogs of the sticker pack screens.
 */
public class StickerPackDialogs {

    /**
     * A message with an OK button that dismisses it.
     */
    public static class MessageDialog extends DialogFragment {

        public static MessageDialog newInstance(String message) {
            MessageDialog dialog = new MessageDialog();
            Bundle arguments = new Bundle();
            // The text goes in arguments rather than a field because the framework recreates
            // fragments through the no-argument constructor and restores only their arguments.
            arguments.putString("message", message);
            dialog.setArguments(arguments);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // requireContext and requireArguments throw if the fragment is detached or was created
            // without newInstance.
            return new AlertDialog.Builder(requireContext())
                    .setMessage(requireArguments().getString("message"))
                    .setPositiveButton(android.R.string.ok, new DialogActionListener(this))
                    .create();
        }
    }
}
