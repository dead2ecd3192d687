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
    public final JSONArray a(JSONArray jSONArray) throws JSONException {
        JSONArray jSONArray2 = new JSONArray();
        ArrayList arrayList = new ArrayList(jSONArray.length());
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            if (jSONObject != null) {
                arrayList.add(jSONObject.getString(a));
            }
        }
        jSONArray2.put(e_2.D(arrayList));
        return jSONArray2;
    }
}
