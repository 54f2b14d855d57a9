/*
 * Converts integer values to and from JSON. Writing falls back to a default value for input that
 * is not a number or a numeric string, while reading returns null for such input.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public final class IntegerAdapter implements JsonAdapter {

    /**
     * Written in place of null, non-numeric or unparsable input; when it is itself null, a JSON
     * null is written.
     */
    public Integer defaultValue;

    public IntegerAdapter(@Nullable Integer defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public final void toJson(@Nullable Object obj, @NonNull JSONStringer writer) {
        try {
            if (obj != null && obj instanceof Number) {
                // intValue truncates, so 3.9 is written as 3, and a long beyond the int range
                // wraps around.
                int value = ((Number) obj).intValue();
                writer.value(value);
            } else if (obj != null && obj instanceof String) {
                // A non-numeric string is written as the default.
                try {
                    int value = Integer.parseInt((String) obj);
                    writer.value(value);
                } catch (NumberFormatException ignored) {
                    writer.value(defaultValue);
                }
            } else {
                writer.value(defaultValue);
            }
        } catch (JSONException e) {
            // A JSONException is only printed and is not passed to the caller.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final Integer fromJson(@Nullable Object obj) {
        // Reading never uses the default: anything that is not a number or a string that parses as
        // an int returns null, "12.5" included.
        if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof Number) {
            return ((Number) obj).intValue();
        } else if (obj instanceof String) {
            try {
                return Integer.valueOf((String) obj);
            } catch (NumberFormatException ignored) {
                // ignored
            }
        }

        return null;
    }
}
