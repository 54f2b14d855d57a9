/*
 * Maps Java null and JSON null to each other for string fields, and writes every other value
 * through its toString.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/** Strings: JSON null reads as null, other values as their text; null is written as JSON null. */
public final class JsonStringNullAdapter implements JsonAdapter {

    @Override
    public final void toJson(@Nullable Object obj, @NonNull JSONStringer writer) {
        try {
            writer.value(obj == null ? JSONObject.NULL : obj.toString());
        } catch (JSONException e) {
            // A writer error is printed and not rethrown, so toJson never fails its caller.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public final String fromJson(@Nullable Object obj) {
        // JSONObject.NULL must be checked here because its toString gives the text "null", which
        // would otherwise come back as a string.
        return obj == null || obj == JSONObject.NULL ? null : obj.toString();
    }
}
