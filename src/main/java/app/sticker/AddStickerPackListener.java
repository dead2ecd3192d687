/*
 * Click handler that asks the app handling the ENABLE_STICKER_PACK action to add the pack the
 * gallery activity is showing. The intent carries the pack identifier, its name and this app's
 * sticker content provider authority. The answer returns to the activity with request code 200; if
 * no app handles the action, a long toast shows the error string.
 */
package app.sticker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavora.prolatest.R;
import com.quavora.prolatest.stickerapp.GallaryActivity;

public final class AddStickerPackListener implements View.OnClickListener {
    public final GallaryActivity activity;

    public AddStickerPackListener(GallaryActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        String identifier = activity.stickerPack.identifier;
        String name = activity.stickerPack.name;
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", "com.quavora.prolatest.stickercontentprovider");
        intent.putExtra("sticker_pack_name", name);
        try {
            // The activity's result handling must look for request code 200 to see this request's
            // answer.
            activity.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }
    }
}
