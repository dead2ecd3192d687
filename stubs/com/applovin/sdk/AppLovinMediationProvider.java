// Stand-in for the AppLovin MAX SDK: no ad server, loads fail.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
