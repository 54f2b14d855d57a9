/*
 * Moshi adapter for @PrimitiveFloatAsString values: reads a JSON string as a primitive float and
 * writes it back as a string.
 */
package com.galtara.owner.api.adapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class StringToPrimitiveFloatAdapter {
    @FromJson
    @PrimitiveFloatAsString
    public float fromJson(final String input) {
        // A null or empty string reads as 0.0f; non-numeric text throws NumberFormatException.
        if (input == null || input.isEmpty()) {
            return 0.0f;
        }
        return Float.parseFloat(input);
    }

    @ToJson
    public String toJson(@PrimitiveFloatAsString final float input) {
        // Uses Float's string form, e.g. 2f becomes "2.0".
        return String.valueOf(input);
    }
}
