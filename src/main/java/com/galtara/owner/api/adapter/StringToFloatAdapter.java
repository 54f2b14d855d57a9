/*
 * Moshi adapter for @FloatAsString values: reads JSON strings as Float and writes Float as
 * strings.
 */
package com.galtara.owner.api.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class StringToFloatAdapter {
    @FromJson @FloatAsString
    public Float fromJson(final String input) {
        // A null or empty string reads as 0.0f instead of failing.
        if (input == null || input.isEmpty()) {
            return 0.0f;
        }
        // Text that is not a number throws NumberFormatException.
        return Float.parseFloat(input);
    }

    @ToJson
    public String toJson(@FloatAsString final Float input) {
        // A null Float is written as "0.0", so null does not survive a round trip.
        if (input == null) {
            return "0.0";
        }
        return input + "";
    }
}
