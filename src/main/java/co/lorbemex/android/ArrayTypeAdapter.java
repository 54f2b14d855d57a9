/*
 * Converts between JSON arrays and Java arrays, delegating each element to an adapter that the
 * factory builds for the array's component type. fromJson reads a JSONArray into a new array of
 * the raw component class. toJson writes each element of a Java array between array() and
 * endArray() on the stringer.
 */
package co.lorbemex.android;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONStringer;

public final class ArrayTypeAdapter<T> implements JsonAdapter<T> {

    /**
     * Describes the array type itself. resolvedType may be a GenericArrayType such as
     * List<String>[], or a plain array class such as String[].
     */
    public TypeToken<T> typeToken;
    public JsonAdapterFactory adapterFactory;

    public ArrayTypeAdapter(TypeToken<T> typeToken, JsonAdapterFactory adapterFactory) {
        this.typeToken = typeToken;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final T fromJson(Object object) {
        JSONArray array = TypeUtils.toJSONArray(object);
        // When TypeUtils yields no JSONArray, the result is null rather than an empty array.
        if (array == null) {
            return null;
        }

        Type type = typeToken.resolvedType;
        // For List<String>[] the generic component List<String> is reduced to its raw class List.
        // For String[] the raw class's component String is used.
        Class<?> itemClass = TypeUtils.getRawType(type instanceof GenericArrayType
                ? ((GenericArrayType) type).getGenericComponentType()
                : typeToken.rawClass.getComponentType());

        TypeToken<?> itemTypeToken = new TypeToken<>(itemClass);
        // Sized to the JSON length, so index i of the result always matches index i of the input.
        Object results = Array.newInstance(itemClass, array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            // The same token is passed on every iteration, so the factory is asked once per
            // element.
            JsonAdapter adapter = adapterFactory.createAdapter(itemTypeToken);
            if (adapter != null) {
                Array.set(results, i, adapter.fromJson(item));
            } else {
                // With no adapter, the raw JSON value is stored as is. Array.set throws
                // IllegalArgumentException if that value does not fit the component type.
                Array.set(results, i, item);
            }
        }

        return (T) results;
    }

    @Override
    public final void toJson(Object src, JSONStringer writer) {
        try {
            Type type = typeToken.resolvedType;
            // Unlike fromJson, the full generic component type is kept here, so element adapters
            // see List<String> rather than List.
            Type itemType = type instanceof GenericArrayType
                    ? ((GenericArrayType) type).getGenericComponentType()
                    : typeToken.rawClass.getComponentType();

            TypeToken<?> itemTypeToken = new TypeToken<>(itemType);

            writer.array();
            int size = Array.getLength(src);
            for (int i = 0; i < size; i++) {
                Object item = Array.get(src, i);
                JsonAdapter adapter = adapterFactory.createAdapter(itemTypeToken);
                adapter.toJson(item, writer);
            }
            writer.endArray();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
