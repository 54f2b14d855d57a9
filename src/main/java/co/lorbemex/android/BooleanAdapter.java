/*
 * JsonAdapter for booleans that falls back to the Boolean given at construction whenever the input
 * is null or of an unsupported type.
 */
package co.lorbemex.android;

import org.json.JSONException;
import org.json.JSONStringer;

public final class BooleanAdapter implements JsonAdapter {
    public Boolean value;

    public BooleanAdapter(Boolean flag) {
        value = flag;
    }

    @Override
    public final void toJson(Object value, JSONStringer stringer) {
        try {
            if (value != null) {
                if (value instanceof String) {
                    // Strings are parsed with Boolean.valueOf, which is true only for "true" in
                    // any letter case; "yes" or "1" become false.
                    value = Boolean.valueOf((String) value);
                } else if (!(value instanceof Boolean)) {
                    if (value.getClass() == boolean.class) {
                        stringer.value(((Boolean) value).booleanValue());
                        return;
                    }
                    value = this.value;
                }
            } else {
                // Null input writes the default, and a null default is written as JSON null.
                value = this.value;
            }
            stringer.value(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Object fromJson(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else {
            if (value instanceof String) {
                try {
                    return Boolean.valueOf((String) value);
                } catch (NumberFormatException e) {
                }
            }
            // Null and other non-Boolean, non-String inputs, such as the number 1, return the
            // default value.
            return this.value;
        }
    }
}
