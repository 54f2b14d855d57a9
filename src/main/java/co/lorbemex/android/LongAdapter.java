/*
 * A lenient converter for long values. Both directions accept a Number, truncated by longValue, or
 * whole decimal text. Anything else, including null, falls back to the default given at
 * construction, which may itself be null.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

/** Writes numbers and numeric strings as long and anything else as the default. */
public final class LongAdapter implements JsonAdapter {

    public Long defaultValue;

    public LongAdapter(@Nullable Long defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public final void toJson(@Nullable Object obj, @NonNull JSONStringer writer) {
        try {
            if (obj instanceof Number) {
                writer.value(((Number) obj).longValue());
            } else if (obj instanceof String) {
                try {
                    // parseLong takes only whole decimal text: "42" writes 42, but "4.2" or " 42"
                    // throws, and the default is written instead.
                    writer.value(Long.parseLong((String) obj));
                } catch (NumberFormatException ignored) {
                    writer.value(defaultValue);
                }
            } else {
                writer.value(defaultValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final Long fromJson(@Nullable Object obj) {
        if (obj instanceof Number) {
            // For example, 3.9 becomes 3 and -3.9 becomes -3, because longValue truncates toward
            // zero.
            return ((Number) obj).longValue();
        } else if (obj instanceof String) {
            try {
                // A string that fails to parse falls through to the default below, just as a
                // non-numeric type does.
                return Long.valueOf((String) obj);
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return defaultValue;
    }
}
