/*
 * Robolectric tests of FastChat, each on a fresh activity whose country picker is set to code 91.
 * They set the fields and click the send card directly, then check the started view intent, the
 * alert dialog messages, the validity label, icon and pendingSend flag, how a picked contact
 * number splits into picker and field, and the clear button.
 */
package com.quavora.prolatest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavora.prolatest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FastChatTest {
    /**
     * Rebuilt before each test by launch, so no state carries over between tests.
     */
    private FastChat a;

    @Before
    public void launch() {
        a = Robolectric.buildActivity(FastChat.class).setup().get();
        // Every expected link and picked-number result below starts from this 91 country code.
        a.countryCodePicker.setCountryForPhoneCode(91);
    }

    /**
     * Clicks send and returns the message of the latest alert dialog. It only fits cases where a
     * dialog is expected, since an older dialog would otherwise be returned.
     */
    private String dialogAfterSend() {
        a.findViewById(R.id.cardsendMessage).performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void sendsWhatsAppLink() {
        a.phoneEditText.setText("9876543210");
        a.messageEditText.setText("hi there & you");
        a.findViewById(R.id.cardsendMessage).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The 91 code comes first with no plus sign. The message is percent-encoded, with spaces
        // as %20 and the ampersand as %26, so it stays inside the text parameter.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi%20there%20%26%20you", i.getDataString());
    }

    @Test
    public void emptyMessageAndEmptyNumberDialogs() {
        // The empty number is reported first. The number then set is valid, so the second dialog
        // concerns the whitespace-only message, which counts as empty.
        assertEquals("Please Enter PhoneNumber.", dialogAfterSend());
        a.phoneEditText.setText("9876543210");
        a.messageEditText.setText("   ");
        assertEquals("Please Enter Message.", dialogAfterSend());
        // Neither failed send started an activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void validityLabelIconAndFlag() {
        a.phoneEditText.setText("9876543210");
        assertEquals("Valid Number", a.validityText.getText().toString());
        assertEquals(a.getColor(R.color.colorPrimary), a.validityText.getCurrentTextColor());
        assertEquals(R.drawable.ic_assignment_turned_in, shadowOf(a.validityIcon.getDrawable()).getCreatedFromResId());
        // pendingSend follows validity: true for the ten-digit number and false after the
        // five-digit one.
        assertTrue(a.pendingSend);
        a.phoneEditText.setText("98765");
        assertEquals("Invalid Number", a.validityText.getText().toString());
        assertEquals(a.getColor(R.color.colorAccent), a.validityText.getCurrentTextColor());
        assertEquals(R.drawable.ic_assignment_late, shadowOf(a.validityIcon.getDrawable()).getCreatedFromResId());
        assertFalse(a.pendingSend);
    }

    @Test
    public void pickedNumberFillsFieldAndPicker() {
        a.countryCodePicker.setCountryForPhoneCode(44);
        // The picker is set to 44 first to show that a picked "+91" number replaces it. Result
        // code 55 with the selectNumber extra delivers the pick.
        a.onActivityResult(55, Activity.RESULT_OK, new Intent().putExtra("selectNumber", "+919876543210"));
        // the picker formats the field as it does for typed numbers ("98765 43210")
        assertEquals("9876543210", a.phoneEditText.getText().toString().replace(" ", ""));
        assertEquals(91, a.countryCodePicker.getSelectedCountryCodeAsInt());
        // the cut follows the country code's digits, not the number's length
        a.onActivityResult(55, Activity.RESULT_OK, new Intent().putExtra("selectNumber", "+33612345678"));
        // In +33612345678 the code 33 has two digits, so the field gets the remaining nine.
        assertEquals("612345678", a.phoneEditText.getText().toString().replace(" ", ""));
        assertEquals(33, a.countryCodePicker.getSelectedCountryCodeAsInt());
        // no "+": no region to parse by, so the field takes it as it is
        a.onActivityResult(55, Activity.RESULT_OK, new Intent().putExtra("selectNumber", "07700900123"));
        assertEquals("07700900123", a.phoneEditText.getText().toString().replace(" ", ""));
        // With no plus, the picker keeps 33 from the previous pick.
        assertEquals(33, a.countryCodePicker.getSelectedCountryCodeAsInt());
    }

    @Test
    public void clearButtonShowsWithTextAndClears() {
        View clear = a.findViewById(R.id.clearText);
        // Hidden while the message is empty, shown once text is set, and hidden again after the
        // click empties the field.
        assertEquals(View.GONE, clear.getVisibility());
        a.messageEditText.setText("hi");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", a.messageEditText.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
