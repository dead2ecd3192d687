// Stand-in for the StartApp SDK: no ad server, loads fail.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Mrec extends FrameLayout {
    public Mrec(Context context) {
        super(context);
    }
}
