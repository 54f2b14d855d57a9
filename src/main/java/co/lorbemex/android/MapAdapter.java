/*
 * JsonAdapter between JSONObjects and maps whose key and value types come from a TypeToken.
 * Writing emits one JSON name per entry from the key's toString and delegates each value to an
 * adapter the factory creates for the map's value type. Reading builds a new map instance from the
 * token and converts every key and value through adapters looked up by their raw classes.
 */
package co.lorbemex.android;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class MapAdapter<T extends Map> implements JsonAdapter {
    public JsonAdapterFactory converterFactory; // provides adapters for keys and values
    public TypeToken<T> mapType; // strongly enforced map type

    public MapAdapter(TypeToken<T> type, JsonAdapterFactory creator) {
        converterFactory = creator;
        mapType = type;
    }

    @Override
    public final void toJson(Object value, JSONStringer stringer) {
        try {
            // Null writes JSON null; a non-null value that is not an instance of the token's raw
            // class writes nothing.
            if (value == null) stringer.value(null); else
            // Known type given to us upfront
            if (mapType.rawClass.isInstance(value)) {
                // We have the resolved runtime Type here
                Type type = mapType.resolvedType;
                if (!(type instanceof ParameterizedType)) type = String.class; else {
                    type = ((ParameterizedType) type).getActualTypeArguments()[0];
                }
                new TypeToken(type);
                // Values are typed from the token's map value type, so every entry uses the same
                // kind of adapter.
                TypeToken token = new TypeToken(TypeUtils.getMapValueType(mapType));
                Map map = (Map) value;
                stringer.object();
                Set aNodeSet = map.entrySet();
                for (Object entity : aNodeSet) {
                    Map.Entry entry = (Map.Entry) entity;
                    // Keys become JSON names via toString; e.g. an Integer key 7 becomes "7".
                    stringer.key(entry.getKey().toString());
                    JsonAdapter entryConvert = converterFactory.createAdapter(token);
                    entryConvert.toJson(entry.getValue(), stringer);
                }
                stringer.endObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Object fromJson(Object value) {
        // First turn the incoming value into a JSONObject
        JSONObject jsonObject = TypeUtils.toJSONObject(value);
        if (jsonObject != null) {
            // If no map instance can be created, result stays null and null is returned without
            // reading any keys.
            Map result = (Map) TypeUtils.createInstance(mapType);
            if (result != null) {
                // We have the resolved runtime Type here
                Type type = mapType.resolvedType;
                // Key type is the token's first type argument; a non-parameterized token falls
                // back to String.
                Type keyType = (type instanceof ParameterizedType)
                        ? ((ParameterizedType) type).getActualTypeArguments()[0]
                        : String.class;
                Type valueType = TypeUtils.getMapValueType(mapType);
                Class keyClass = TypeUtils.getRawType(keyType);
                Class valueClass = TypeUtils.getRawType(valueType);
                Iterator keyIterator = jsonObject.keys();
                while (keyIterator.hasNext()) {
                    Object theKey = keyIterator.next();
                    Object theValue = jsonObject.opt((String) theKey);
                    // Now turn the key and value into types extracted from the Type
                    Object resolvedKey = converterFactory.getAdapter(keyClass).fromJson(theKey);
                    // Repeat process used in the case of the key for the values
                    Object resolvedValue = converterFactory.getAdapter(valueClass).fromJson(theValue);
                    // Map.put keeps only the last value when two JSON keys convert to the same
                    // key.
                    result.put(resolvedKey, resolvedValue);
                }
            }
            return result;
        }
        return null;
    }
}
