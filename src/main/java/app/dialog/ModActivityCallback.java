package app.dialog;

import com.quavora.prolatest.activity.ModActivity;

import java.util.Objects;

/**
 * Keeps the activity and only checks it for null when the callback fires.
 */
public final class ModActivityCallback implements c.g.b.e.f_2 {

    public ModActivityCallback(ModActivity activity) {
        this.activity = activity;
    }

    public final ModActivity activity;

    @Override
    public final void a(c.g.b.e.a_2 consentInformation) {
        // Throws NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(activity);
    }
}
