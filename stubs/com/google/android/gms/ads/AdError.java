// Stand-in for the Google Mobile Ads SDK: no ad server, loads fail.
package com.google.android.gms.ads;

public class AdError {
}
