/*
 * Maps objects to and from JSON objects field by field, using reflection over the class and each
 * superclass below Object. Field lists come from the TypeAdapterFactory cache as parallel fields
 * and names lists. Each value goes through the adapter that the JsonAdapterFactory creates for the
 * field's generic type. A strict subclass of the declared type is written with a __clazz__ name
 * key, and reading uses that key to switch to the subclass adapter.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Reflective JSON adapter
 */

public final class ReflectiveJsonAdapter<T> implements JsonAdapter<T> {

    public TypeAdapterFactory fieldCache;
    public JsonAdapterFactory mapper;
    public TypeToken<T> type;

    public ReflectiveJsonAdapter(TypeToken<T> type, JsonAdapterFactory mapper, TypeAdapterFactory cache) {

        this.mapper = mapper;
        this.fieldCache = cache;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T fromJson(Object value) {
        // Input that cannot become a JSONObject gives null rather than a new instance.
        JSONObject key = TypeUtils.toJSONObject(value);
        if (key == null) {
            return null;
        }

        // A subclass name stored on write is resolved to its own adapter
        if (key.has("__clazz__")) {
            String clazzName = key.optString("__clazz__");
            if (!clazzName.equals(type.rawClass.getName())) {

                try {
                    @SuppressWarnings("rawtypes")
                    final Class next = Class.forName(clazzName, false, ReflectiveJsonAdapter.class.getClassLoader());
                    if (type.rawClass.isAssignableFrom(next)) {
                        // The whole value is passed on, __clazz__ included; the subclass adapter
                        // finds its own name there and reads normally.
                        return (T) mapper.getAdapter(next).fromJson(value);
                    }

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }

        final T obj = TypeUtils.createInstance(type);

        final Stack<TypeToken> hierarchy = this.getHierarchy(type);

        while (!hierarchy.empty()) {
            final TypeToken<?> next = hierarchy.pop();
            final ClassFields fields = fieldCache.getFields(next.rawClass);

            for (int i = 0; i < (fields.fields == null ? 0 : fields.fields.size()); i++) {

                final String name = fields.names.get(i);
                final Object fromMapper = key.opt(name);
                // A key missing from the JSON leaves the field with whatever value the new
                // instance holds. An explicit JSON null arrives as JSONObject.NULL and is handed
                // to the field adapter.
                if(fromMapper==null) {
                    continue;
                }

                final Field next1 = fields.fields.get(i);
                final TypeToken<Object> nextType = new TypeToken<Object>(next1.getGenericType());
                final JsonAdapter<Object> nextAdapter = mapper.<Object>createAdapter(nextType);

                // Fields whose type has no adapter are skipped without notice.
                if (nextAdapter == null) {
                    continue;
                }

                final Object finalValue = nextAdapter.fromJson(fromMapper);

                try {
                    next1.set(obj, finalValue);
                } catch (IllegalAccessException e) {
                    throw new TypeException(e);
                }
            }
        }

        return obj;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void toJson(Object value, JSONStringer stringer) {

        try {
            if(value==null) {
                stringer.value(JSONObject.NULL);
            } else if(!this.type.rawClass.isInstance(value)) {
                stringer.value(JSONObject.NULL);
                SdkLogger.logWarningMessage("Invalid instance type: " + value + ", Expected type: " + this.type.rawClass);
            } else {
                writeFields(value, stringer);
            }
        } catch (JSONException e) {
        }

    }
    
    public final void writeFields(final Object value, final JSONStringer sb) throws JSONException {

        sb.object();
        TypeToken<?> typeToUse = this.type;
        // Writing the runtime class name as the first key lets fromJson pick the subclass adapter;
        // an exact type match writes no marker.
        if (this.type.rawClass != value.getClass() && this.type.rawClass.isAssignableFrom(value.getClass())) {
            sb.key("__clazz__");
            sb.value(value.getClass().getName());
            typeToUse = new TypeToken<Object>(value.getClass());
        }

        final Stack<TypeToken> hierarchy = this.getHierarchy(typeToUse);

        while (!hierarchy.empty()) {
            final TypeToken<?> next = hierarchy.pop();
            final ClassFields map = fieldCache.getFields(next.rawClass);

            for (int i = 0; i < (map.fields == null ? 0 : map.fields.size()); i++) {
                final Field cls = map.fields.get(i);
                Object getValue = null;

                try {
                    getValue = cls.get(value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Null field values, including ones that could not be read, are left out, so
                // reading them back keeps the instance defaults.
                if (getValue == null) {
                    continue;
                }

                TypeToken<Object> ff = new TypeToken<Object>(cls.getGenericType());
                final JsonAdapter nextAdapter = mapper.createAdapter(ff);
                final String key = map.names.get(i);
                sb.key(key);
                nextAdapter.toJson(getValue, sb);
            }
        }

        sb.endObject();
    }

    @NonNull
    public final Stack<TypeToken> getHierarchy(TypeToken<?> type) {
        Stack<TypeToken> h = new Stack<TypeToken>();
        h.add(type);
        TypeToken<?> next = type;
        while(next.rawClass.getSuperclass()!=Object.class) {
            next = new TypeToken<Object>(next.rawClass.getGenericSuperclass());
            h.add(next);
        }
        return h;
    }

}
