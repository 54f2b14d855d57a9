// Stand-in for Mapbox bindgen (com.mapbox.bindgen), not served here: only the members the app calls.
package com.mapbox.bindgen;

import java.util.Arrays;

public final class RecordUtils {
    private RecordUtils() {
    }

    /** Text of one record field for a record's toString; arrays show their elements. */
    public static String fieldToString(Object field) {
        return field instanceof Object[] ? Arrays.deepToString((Object[]) field) : String.valueOf(field);
    }
}
