package app.dialog;

import com.quavora.prolatest.activity.ModActivity;

/**
 * Stores the activity; it declares no methods of its own.
 */
public final class ModActivityConsentListener implements c.g.b.e.b_2.b_3 {

    public ModActivityConsentListener(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;
}
