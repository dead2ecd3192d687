// Stand-in for the AdMob Facebook mediation adapter (named by class only).
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
