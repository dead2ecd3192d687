// Stand-in for the MoPub SDK: no ad server, loads fail.
package com.mopub.mobileads;

public class FacebookBanner {
}
