// Stand-in for the StartApp SDK: no ad server, loads fail.
package com.startapp.sdk.h.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a_2 {
    public abstract JSONArray a(JSONArray jSONArray) throws JSONException;
}
