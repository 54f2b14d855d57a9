/*
 * Moshi adapter for @IntegerAsString values: reads JSON strings as Integer and writes Integer as
 * strings.
 */
package com.galtara.owner.api.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public class StringToIntegerAdapter {
    @FromJson
    @IntegerAsString
    public Integer fromJson(final String input) {
        // A null or empty string reads as 0.
        if (input == null || input.isEmpty()) {
            return 0;
        }
        // Only whole numbers parse, e.g. "12" gives 12, while "1.5" throws NumberFormatException.
        return Integer.parseInt(input);
    }

    @ToJson
    public String toJson(@IntegerAsString final Integer input) {
        // A null Integer is written as "0".
        if (input == null) {
            return "0";
        }
        return input + "";
    }
}
