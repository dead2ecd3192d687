/*
 * Handles the FastChat submit click. It ties the country picker to the phone field, installs a
 * PhoneValidityListener, then either sends the WhatsApp message or shows a modal prompt for an
 * empty field. The pendingSend flag, set by that validity listener, lets a number already judged
 * valid skip the empty-text check.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.quavora.prolatest.activity.FastChat;

public class PhoneNumberSubmitListener implements View.OnClickListener {
    public final FastChat activity;

    public PhoneNumberSubmitListener(FastChat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Registration runs on every click, before any check, so each press installs a fresh
        // validity listener.
        activity.countryCodePicker.registerCarrierNumberEditText(activity.phoneEditText);
        activity.countryCodePicker.setPhoneNumberValidityChangeListener(new PhoneValidityListener(activity));
        if (activity.pendingSend) {
            activity.sendWhatsAppMessage();
            return;
        }

        // Without the valid flag, any non-empty text is sent, whatever the picker would say of it.
        if (!activity.phoneEditText.getText().toString().isEmpty()) {
            activity.sendWhatsAppMessage();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            builder.setMessage("Please Enter PhoneNumber.");
            // Not cancelable, so the prompt can only be closed through OK.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        }
    }
}
