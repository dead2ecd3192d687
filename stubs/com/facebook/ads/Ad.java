// Stand-in for the Facebook Audience Network SDK: no ad server, loads fail.
package com.facebook.ads;

public interface Ad {
}
