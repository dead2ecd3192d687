package com.quavora.prolatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import c.i.a.a.b.e_2;

import com.startapp.sdk.h.a.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

// Plain JUnit: org.json comes from the android-all jar on the test classpath.
public class StartAppTransformTest {

    @Test
    public void foldsTheKeyedValuesIntoOneValue() throws Exception {
        // The key is read from the static field "a" by reflection, so the test follows it when it
        // changes.
        Field field = b_2.class.getDeclaredField("a");
        field.setAccessible(true);
        String key = (String) field.get(null);
        // Two keyed objects give one output value: their values in order, passed through e_2.D.
        // The "other" key takes no part.
        JSONArray out = new b_2().a(new JSONArray()
                .put(new JSONObject().put(key, "p").put("other", "o"))
                .put(new JSONObject().put(key, "q")));
        assertEquals(1, out.length());
        assertEquals(e_2.D(Arrays.asList("p", "q")), out.getString(0));
        // an object without the key is an error, not skipped
        assertThrows(JSONException.class, () -> new b_2().a(new JSONArray().put(new JSONObject().put("other", "o"))));
    }
}
