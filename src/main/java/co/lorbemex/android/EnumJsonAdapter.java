/*
 * Reads and writes enum values as their constant names through org.json, for the enum class held
 * by the type token.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/** Enum constants by name; an unknown name reads as null. */
public final class EnumJsonAdapter<T> implements JsonAdapter<T> {

    public final TypeToken<T> typeToken;

    public EnumJsonAdapter(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    @Override
    public final void toJson(@Nullable Object obj, @NonNull JSONStringer writer) {
        try {
            // Anything that is not an enum, null included, is written as JSON null. A
            // JSONException is printed and swallowed.
            writer.value(obj instanceof Enum ? ((Enum<?>) obj).name() : JSONObject.NULL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Nullable
    @Override
    public final T fromJson(@Nullable Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        try {
            // valueOf needs the exact declared name, so "busy" does not read as BUSY. If the raw
            // class is not an enum, valueOf also throws IllegalArgumentException and the read
            // gives null.
            return (T) Enum.valueOf((Class) typeToken.rawClass, (String) obj);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
