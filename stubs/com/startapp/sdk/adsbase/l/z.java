// Stand-in for a StartApp SDK internal: keeps the coded string as a key of its codes, decodes nothing.
package com.startapp.sdk.adsbase.l;

import java.util.Arrays;
import java.util.stream.Collectors;

public class z {
    public static String a(int[] codes) {
        return Arrays.stream(codes).mapToObj(String::valueOf).collect(Collectors.joining(","));
    }
}
