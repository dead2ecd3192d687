/*
 * Updates FastChat's status icon, label and colour whenever the country picker reports a change in
 * the entered number's validity. It also stores the result in pendingSend, which
 * PhoneNumberSubmitListener reads to decide whether to send straight away.
 */
package app.dialog;

import com.hbb20.CountryCodePicker;
import com.quavora.prolatest.R;
import com.quavora.prolatest.activity.FastChat;

public class PhoneValidityListener implements CountryCodePicker.PhoneNumberValidityChangeListener {
    public final FastChat activity;

    public PhoneValidityListener(FastChat activity) {
        this.activity = activity;
    }

    @Override
    public void onValidityChanged(boolean isValid) {

        if (isValid) {
            activity.validityIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_assignment_turned_in));
            activity.validityText.setText("Valid Number");
            activity.validityText.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            // Returning here stops the invalid-state updates below from overwriting what was just
            // set.
            activity.pendingSend = true;
            return;
        }
        activity.validityIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_assignment_late));
        activity.validityText.setText("Invalid Number");
        activity.validityText.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        // Clearing the flag makes the next submit fall back to the empty-field check.
        activity.pendingSend = false;
    }
}
