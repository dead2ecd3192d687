/*
 * Pager adapter over a string array: each page inflates the grid item layout, starts a Picasso
 * load of names[position] into it, adds it to the container and returns the view itself as the
 * page key. isViewFromObject relies on that identity, and destroyItem removes that same view.
 */
package app.imagegrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quavora.prolatest.R;
import com.squareup.picasso.Picasso;

public class ImageGridBaseAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public final String[] names;

    public ImageGridBaseAdapter(Context context, String[] names) {
        this.names = names;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return names.length;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        // Not attached here, so the page view rather than the container is returned and added once
        // below.
        View view = inflater.inflate(R.layout.item_grid, container, false);
        Picasso.get().load(names[position]).into((ImageView) view.findViewById(R.id.item_img));
        container.addView(view);
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
