/*
 * Converts list values to and from JSON arrays, delegating each element to an adapter that the
 * factory builds for the list's element type. Reading creates a new list of the token's type, and
 * writing emits a single array.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONStringer;

public final class ListTypeAdapter<T extends List> implements JsonAdapter {

    public TypeToken<T> typeToken;
    public JsonAdapterFactory factory;

    public ListTypeAdapter(TypeToken<T> typeToken,
                           JsonAdapterFactory factory) {
        this.typeToken = typeToken;
        this.factory = factory;
    }

    @Nullable
    @Override
    public final Object fromJson(@Nullable Object obj) {
        // An object that is already a List is returned as it is, and its elements are not
        // converted.
        List result;

        if (obj instanceof List) {
            result = (List) obj;
        } else {
            // Anything else is turned into a JSONArray; null is returned if that gives no array or
            // if createInstance yields no list.
            JSONArray array = TypeUtils.toJSONArray(obj);
            result = null;
            if (array != null) {
                result = (List) TypeUtils.createInstance(typeToken);
                if (result != null) {
                    // The element type is looked up once, but factory.createAdapter is still
                    // called once per element.
                    Class rawType = TypeUtils.getElementRawType(typeToken);
                    TypeToken newTypeToken = new TypeToken(rawType);
                    for (int i = 0; i < array.length(); i++) {
                        Object jsonValue = array.opt(i);
                        // Elements are added in array order, so [1, 2] becomes a list holding the
                        // adapter's result for 1 and then for 2.
                        result.add(factory.createAdapter(newTypeToken).fromJson(jsonValue));
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final void toJson(@Nullable Object obj, @NonNull JSONStringer writer) {
        try {
            // A null, or a value that is not of the token's raw class, is written as a JSON null
            // instead of an array.
            if (obj == null || !typeToken.rawClass.isInstance(obj)) {
                writer.value(null);
                return;
            }

            Class rawType = TypeUtils.getElementRawType(typeToken);
            TypeToken newTypeToken = new TypeToken(rawType);

            List values = (List) obj;
            writer.array();
            for (Object value : values) {
                factory.createAdapter(newTypeToken).toJson(value, writer);
            }
            writer.endArray();
        } catch (JSONException e) {
            // A JSONException is only printed and is not passed to the caller.
            e.printStackTrace();
        }
    }
}
