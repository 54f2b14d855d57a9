/*
 * Pass-through adapter: reading returns the input unchanged, and writing hands the value to
 * JSONStringer.value.
 */
package co.lorbemex.android;

import org.json.JSONException;
import org.json.JSONStringer;

public final class ObjectJsonAdapter implements JsonAdapter<Object> {

    @Override
    public final Object fromJson(Object object) {
        return object;
    }

    @Override
    public final void toJson(Object value, JSONStringer stringer) {
        try {
            if (value == null) {
                // JSONStringer writes a null value as JSON null.
                stringer.value(null);
            } else {
                stringer.value(value);
            }
        } catch (JSONException ex) {
            // Write errors, such as a value in a position the stringer rejects, are only logged.
            ex.printStackTrace();
        }
    }
}
