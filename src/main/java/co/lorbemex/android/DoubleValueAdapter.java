/*
 * Converts values to and from JSON doubles and falls back to the Double given to the constructor
 * when a value is null, not numeric, or a string that does not parse.
 */
package co.lorbemex.android;

import org.json.JSONException;
import org.json.JSONStringer;

public final class DoubleValueAdapter implements JsonAdapter {

    public Double fallbackValue;

    public DoubleValueAdapter(Double fallbackValue) {
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final void toJson(Object value, JSONStringer jsonStringer) {
        try {
            if (value != null) {
                if (value instanceof Number) {
                    jsonStringer.value(((Number) value).doubleValue());
                    return;
                } else if (value instanceof String) {
                    // A non-numeric string throws NumberFormatException here, so it falls
                    // through to the fallback.
                    try {
                        jsonStringer.value(Double.parseDouble((String) value));
                        return;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            // Reached for null, for values that are neither Number nor String, and for strings
            // that do not parse; for example, a Boolean writes the fallback.
            jsonStringer.value(this.fallbackValue);
        } catch (JSONException e) {
            // JSONStringer raises JSONException for NaN or infinite doubles, such as a parsed
            // "NaN"; it is only printed here, so nothing is written for that value.
            e.printStackTrace();
        }
    }

    @Override
    public final Object fromJson(Object value) {
        // Doubles pass through unchanged and other Numbers are widened, so Integer 7 becomes 7.0;
        // the string "2.5" parses to 2.5, and anything else, null included, yields the fallback.
        if (value instanceof Double) {
            return (Double) value;
        }
        if (value instanceof Number) {
            return Double.valueOf(((Number) value).doubleValue());
        }
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return this.fallbackValue;
    }
}
