// Stand-in for the AppLovin MAX SDK: no ad server, loads fail.
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();
}
