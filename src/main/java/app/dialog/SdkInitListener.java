/*
 * MoPub SDK initialisation callback. It takes a ModActivity in its constructor but keeps nothing
 * and does nothing when initialisation finishes.
 */
package app.dialog;

import com.mopub.common.SdkInitializationListener;
import com.quavora.prolatest.activity.ModActivity;

public class SdkInitListener implements SdkInitializationListener {

    @Override
    public void onInitializationFinished() {

    }

    public SdkInitListener(ModActivity activity) {
    }
}
