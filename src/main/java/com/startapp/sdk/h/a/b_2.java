/*
 * Gathers the string stored under key a in each object of the input array into a list, passes that
 * list to e_2.D, and returns a new array whose only element is the result. A non-object element or
 * a missing key throws JSONException to the caller.
 */
package com.startapp.sdk.h.a;

import c.i.a.a.b.e_2;

import com.startapp.sdk.adsbase.l.z;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 extends a_2 {
    private static final String a = z.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    @Override
    public final JSONArray a(JSONArray input) throws JSONException {
        JSONArray output = new JSONArray();
        ArrayList values = new ArrayList(input.length());
        int length = input.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = input.getJSONObject(i);
            if (item != null) {
                values.add(item.getString(a));
            }
        }
        output.put(e_2.D(values));
        return output;
    }
}
