package app.dialog;

import com.quavora.prolatest.activity.ModActivity;

/**
 * Stores the activity; it declares no methods of its own.
 */
public final class ModActivityAdListener implements c.g.b.b.a.a0.b_2.c_2 {

    public ModActivityAdListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;
}
