/*
 * Converts values to and from JSON floats. When the given value is null or not a Number, the
 * stored value is written instead.
 */
package co.lorbemex.android;

import org.json.JSONException;
import org.json.JSONStringer;

public final class FloatAdapter implements JsonAdapter {

    public Float value;

    public FloatAdapter(Float value) {
        this.value = value;
    }

    @Override
    public void toJson(Object value, JSONStringer stringer) {
        try {
            if (value == null || !(value instanceof Number)) {
                stringer.value(this.value);
            } else {
                // Any Number, such as an Integer or a Double, is written as its float value.
                stringer.value(((Number)value).floatValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object fromJson(Object value) {
        if (value instanceof Float) {
            return value;
        }

        // Numbers are narrowed to float and numeric strings are parsed; an unparsable string or
        // any other type gives null.
        Float ret = null;
        if (value instanceof Number) {
            Number k = (Number)value;
            ret = k.floatValue();
        } else if (value instanceof String) {
            try {
                ret = Float.valueOf((String) value);
            } catch (NumberFormatException ignore) {
            }
        }

        return ret;
    }
}
