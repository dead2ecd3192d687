// Stand-in for the MoPub SDK: no ad server, loads fail.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
