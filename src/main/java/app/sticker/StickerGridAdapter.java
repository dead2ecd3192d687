/*
 * Grid adapter that shows the stickers of one StickerPack. The list comes from pack.stickers at
 * construction. Each cell loads its sticker from the asset URI that StickerAssets builds from the
 * pack identifier and the sticker file name. Cells are recycled through a holder kept in the view
 * tag, and the GridView argument is not stored.
 */
package app.sticker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import core.helpers.StickerAssets;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.quavora.prolatest.R;
import com.quavora.prolatest.stickerapp.Sticker;
import com.quavora.prolatest.stickerapp.StickerPack;

import java.util.List;

public class StickerGridAdapter extends BaseAdapter {
    public final Context context;
    public final List<Sticker> stickers;
    public LayoutInflater inflater = null;
    public final StickerPack pack;

    public StickerGridAdapter(Context context, StickerPack pack, GridView gv) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pack = pack;
        // The same list object as the pack's, so the count follows later changes to pack.stickers.
        this.stickers = pack.stickers;
    }

    public int getCount() {
        return this.stickers.size();
    }

    /**
     * Returns null here and 0 from getItemId for every position, so a click listener can't read
     * the sticker through the adapter.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View rowView, ViewGroup parent) {
        StickerGridViewHolder holder;
        if (rowView == null) {
            // Inflated against the parent without attaching, so the params from grid_single's root
            // are kept and the grid adds the view itself.
            rowView = inflater.inflate(R.layout.grid_single, parent, false);
            holder = new StickerGridViewHolder();
            holder.image = rowView.findViewById(R.id.img_overlay);
            rowView.setTag(holder);
        } else {
            holder = (StickerGridViewHolder) rowView.getTag();
        }

        Sticker sticker = this.stickers.get(position);
        Picasso picasso = Picasso.get();
        // The URI is derived from the pack this adapter was built with, not from the sticker
        // alone, so stickers from another pack would resolve under this pack's identifier.
        Uri uri = StickerAssets.getStickerAssetUri(this.pack.identifier, sticker.fileName);
        RequestCreator request = picasso.load(uri);
        // The overlay drawable is both placeholder and error image: shown before or instead of the
        // sticker.
        request.placeholder(R.drawable.ic_overlay);
        request.error(R.drawable.ic_overlay);
        // into replaces any pending request on this ImageView, so a recycled cell ends on the
        // current sticker.
        request.into(holder.image, null);

        return rowView;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class StickerGridViewHolder {
        public ImageView image;

        public StickerGridViewHolder() {
        }
    }
}
