/*
 * List adapter for sticker packs: each row shows a pack's name and its tray image, which Picasso
 * loads from the app's assets under stiker/<identifier>/<trayImageFile>. The list given to the
 * constructor feeds both ArrayAdapter's count and the lookup in getView.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import com.quavora.prolatest.R;
import com.quavora.prolatest.stickerapp.StickerPack;

import java.util.List;

public class StickerPackAdapter extends ArrayAdapter<StickerPack> {
    public final Context context;
    public final List<StickerPack> packs;

    public StickerPackAdapter(Context context, List<StickerPack> packs) {
        super(context, R.layout.mylist, packs);
        this.context = context;
        this.packs = packs;
    }

    /**
     * A new row is inflated on every call because the passed view is ignored, so no rows are
     * recycled.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(
                R.layout.mylist, null, true);
        TextView title = rowView.findViewById(R.id.txtTitle);
        ImageView img = rowView.findViewById(R.id.imgCat);
        StickerPack stickerPack = packs.get(position);
        title.setText(stickerPack.name);
        String imgUri = "file:///android_asset/stiker/" + stickerPack.identifier + "/" + stickerPack.trayImageFile;
        Picasso.get().load(imgUri).into(img, null);
        return rowView;
    }
}
