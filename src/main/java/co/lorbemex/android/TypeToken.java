/*
 * Keeps a full generic Type together with its erased Class, so type arguments that erasure drops
 * at runtime stay available. The no-argument constructor reads the argument from the anonymous
 * subclass's generic superclass, and the other constructor takes a Type directly. Both derive
 * rawClass through getRawType, which strips type parameters and rebuilds array classes
 * recursively.
 */
package co.lorbemex.android;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type through an anonymous subclass, for example new
 * TypeToken<List<String>>(){}, which gives rawClass List.
 */
public class TypeToken<T> {
    /**
     * Erased class of resolvedType: List for List<String>, and String[][].class for String[][].
     */
    public Class<? extends T> rawClass;
    public Type resolvedType;

    public TypeToken() {
        Type superClass = getClass().getGenericSuperclass();

        // First check if the superclass is a parameterized type
        if (superClass instanceof ParameterizedType) {
            // Only the first type argument is taken; for TypeToken<Map<String, Integer>> that is
            // the whole Map type, not String.
            resolvedType = ((ParameterizedType) superClass).getActualTypeArguments()[0];
            rawClass = (Class<? extends T>) getRawType(resolvedType);
        } else {
            // A direct instantiation without a type argument has nothing to capture.
            throw new UnsupportedOperationException("Invalid type token");
        }
    }

    public TypeToken(Type type) {
        resolvedType = type;
        rawClass = (Class<? extends T>) getRawType(type);
    }

    public static Class<?> getRawType(Type type) {
        if (type instanceof ParameterizedType) {
            //handles generic collection & generic map
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return (Class<?>) parameterizedType.getRawType();
        }

        if (type instanceof Class) {
            //handles normal object, both custom and library provided
            return (Class<?>) type;
        }

        if (type instanceof GenericArrayType) {
            //handles arrays
            GenericArrayType arrayType = (GenericArrayType) type;
            // The recursion handles nested arrays: for List<String>[] the component resolves to
            // List, which gives List[].class.
            Class<?> componentType = getRawType(arrayType.getGenericComponentType());
            // Builds a zero-length array to get the array class, so String[] resolves to
            // String[].class.
            return Array.newInstance(componentType, 0).getClass();
        }

        // Type variables and wildcards aren't supported.
        throw new UnsupportedOperationException("Can't get the raw type of " + type);
    }
}
