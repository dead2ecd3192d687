/*
 * Grid adapter that shows one image per string in names, handing each string to Picasso as the
 * image location and cropping it to fill its cell. Views are recycled through a holder kept in the
 * view tag, so a reused cell only gets a new Picasso request.
 */
package app.imagegrid;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.quavora.prolatest.R;

public class ImageGridAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final String[] names;

    public static class ImageGridViewHolder {
        public ImageView image;
    }

    public ImageGridAdapter(Context context, String[] names) {
        this.names = names;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return names.length;
    }

    /**
     * Returns null here and 0 from getItemId for every position, so callers must index names
     * themselves.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ImageGridViewHolder holder;
        if (view == null) {
            // With a null parent the root layout params of item_grid are not applied.
            view = inflater.inflate(R.layout.item_grid, null);
            holder = new ImageGridViewHolder();
            holder.image = view.findViewById(R.id.item_img);
            view.setTag(holder);
        } else {
            holder = (ImageGridViewHolder) view.getTag();
        }

        // Picasso cancels an earlier request on the same ImageView, so a recycled cell does not
        // end up showing the previous position's image.
        RequestCreator creator = Picasso.get().load(names[position]);
        // fit waits until the ImageView is measured and resizes to its bounds, which centerCrop
        // needs.
        creator.fit();
        creator.centerCrop(Gravity.CENTER);
        creator.into(holder.image, null);

        return view;
    }
}
