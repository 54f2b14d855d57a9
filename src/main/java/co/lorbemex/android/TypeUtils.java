/*
 * Reflection and JSON helpers for a type-driven mapper. They reduce a Type to its raw Class and
 * pull element and map-value types out of a TypeToken. They also create empty instances of a
 * target class and turn a response into a JSONObject or JSONArray. Failing to find a raw type or
 * to create an instance throws TypeException, while the JSON helpers return null instead.
 */
package co.lorbemex.android;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypeUtils {
    /**
     * Examples: List<String> gives List.class, and String gives String.class. List<String>[] gives
     * List[].class, found by resolving the component type and taking the class of a zero-length
     * array of it. Type variables and wildcards throw TypeException.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class)((ParameterizedType) type).getRawType();
        } else if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType)type;
            Type componentType = genericArrayType.getGenericComponentType();
            Class<?> componentClass = getRawType(componentType);
            return Array.newInstance(componentClass, 0).getClass();
        }
        throw new TypeException("Can't get the raw type of " + type);
    }

    /**
     * Returns a JSONObject unchanged or parses a String. Null, invalid text and any other type all
     * give null.
     */
    public static JSONObject toJSONObject(Object response) {
        if (response == null) {
            return null;
        } else if (response instanceof JSONObject) {
            return (JSONObject) response;
        } else if (response instanceof String) {
            try {
                return new JSONObject((String) response);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Follows the same rules as toJSONObject, but for arrays.
     */
    public static JSONArray toJSONArray(Object response) {
        if (response == null) {
            return null;
        } else if (response instanceof JSONArray) {
            return (JSONArray) response;
        } else if (response instanceof String) {
            try {
                return new JSONArray((String) response);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the second type argument. Map<String, Integer> gives Integer.class, and Map<String,
     * ? extends List<X>> gives List.class. Map<String, ? extends Number> gives Object.class,
     * because only parameterized bounds are used. A raw Map gives Object.class.
     */
    public static Type getMapValueType(TypeToken<?> typeToken) {
        final Type type = typeToken.resolvedType;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // The resolved type must have at least two type arguments for index 1 to exist.
            Type valueType = parameterizedType.getActualTypeArguments()[1];
            if (valueType instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) valueType;
                Type[] boundTypes = wildcardType.getUpperBounds();
                if (boundTypes.length > 0) {
                    Type boundType = boundTypes[0];
                    if (boundType instanceof ParameterizedType) {
                        return ((ParameterizedType) boundType).getRawType();
                    }
                    return Object.class;
                }
                return Object.class;
            }
            return parameterizedType.getActualTypeArguments()[1];
        }
        return Object.class;
    }

    /**
     * Returns the raw class of the first type argument, so List<String> gives String.class. A type
     * without parameters gives Object.class, and a wildcard argument makes getRawType throw.
     */
    public static Class<?> getElementRawType(TypeToken<?> typeToken) {
        final Type type = typeToken.resolvedType;
        final Type componentType;
        if (type instanceof ParameterizedType) {
            componentType = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            componentType = Object.class;
        }
        return TypeUtils.getRawType(componentType);
    }

    /**
     * The List and Map interfaces become ArrayList and HashMap. Any other class needs an
     * accessible no-argument constructor; otherwise the reflection failure is wrapped in
     * TypeException. The casts are unchecked, so the result is only as correct as the TypeToken.
     */
    public static <T> T createInstance(TypeToken<T> typeToken) {
        try {
            Class<? extends T> type = typeToken.rawClass;
            if (type == List.class) {
                return (T)new ArrayList();
            } else if (type == Map.class) {
                return (T)new HashMap();
            }
            return type.newInstance();
        } catch (InstantiationException ex) {
            throw new TypeException(ex);
        } catch (IllegalAccessException ex) {
            throw new TypeException(ex);
        }
    }
}
