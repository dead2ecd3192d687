/*
 * Two static helpers. The first builds RelativeLayout params of the given width and height with
 * one rule added. The second fills a new DisplayMetrics from a Display and returns it.
 */
package app.layout;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

/**
 * Small layout helpers shared by the banner code.
 */
public final class LayoutUtils {

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
