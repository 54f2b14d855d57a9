/*
 * Moshi adapter methods that read JSON values into BigDecimal and write BigDecimal back as a plain
 * decimal string.
 */
package com.lanvaria.wagandroid554504.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter {

    /**
     * Parses a JSON string into a BigDecimal; a JSON null yields null.
     */
    @FromJson
    public BigDecimal fromJson(@NonNull JsonReader reader) throws IOException {
        try {
            if (reader.peek() == JsonReader.Token.NULL) {
                return reader.nextNull();
            }
        } catch (JsonDataException e) {
            // An unreadable token is treated as null.
            return null;
        }

        // nextString also accepts a JSON number, so both "12.50" and 12.50 parse; text that is not
        // a decimal throws NumberFormatException.
        return new BigDecimal(reader.nextString());
    }

    @ToJson
    public void toJson(JsonWriter writer, BigDecimal decimal) throws IOException {
        if (decimal == null) {
            writer.value("");
        } else {
            // toPlainString avoids exponent form, so a value such as 1E+3 is written as "1000".
            writer.value(decimal.toPlainString());
        }
    }
}
