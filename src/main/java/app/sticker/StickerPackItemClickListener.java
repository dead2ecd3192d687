/*
 * Opens the gallery screen for the tapped sticker pack. The pack is read from the adapter at that
 * position and passed as the "stickerPack" extra, so StickerPack must be a type an Intent can
 * carry.
 */
package app.sticker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavora.prolatest.stickerapp.GallaryActivity;
import com.quavora.prolatest.stickerapp.HomeAct;
import com.quavora.prolatest.stickerapp.StickerPack;

public final class StickerPackItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeAct activity;

    public StickerPackItemClickListener(HomeAct activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast relies on the list's adapter returning StickerPack items, as an ArrayAdapter of
        // packs does; an adapter whose getItem returns null would pass null on.
        StickerPack stickerPack = (StickerPack) adapterView.getItemAtPosition(position);
        // Built from the application context but started from the activity, so it runs in the
        // activity's task.
        Intent intent = new Intent(activity.getApplicationContext(), GallaryActivity.class);
        intent.putExtra("stickerPack", stickerPack);
        activity.startActivity(intent);
    }
}
