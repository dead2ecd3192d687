package app.imagegrid;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Keeps the names and an inflater for the pager base class.
 */
public class ImageGridBaseAdapter extends b.b0.a.a_2 {

    public final LayoutInflater inflater;
    public final String[] names;

    public ImageGridBaseAdapter(Context context, String[] names) {
        this.names = names;
        this.inflater = LayoutInflater.from(context);
    }
}
