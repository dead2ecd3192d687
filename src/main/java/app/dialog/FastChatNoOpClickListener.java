/*
 * Click listener for FastChat whose onClick does nothing. The constructor stores nothing from its
 * argument.
 */
package app.dialog;

import android.view.View;

import com.quavora.prolatest.activity.FastChat;

public class FastChatNoOpClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }

    public FastChatNoOpClickListener(FastChat activity) {
    }
}
