package app.dialog;

import com.quavora.prolatest.activity.Splash;

/**
 * Holds no state and ignores the Splash passed in; it exists only to satisfy the implemented type.
 */
public class SplashAdapter implements c.a.b.p.a_2 {
    public SplashAdapter(Splash splash) {
    }
}
