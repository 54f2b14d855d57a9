package co.lorbemex.android;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds, once per class, the fields declared with {@link SerializedKey}; superclasses are looked up
 * by the caller one at a time.
 */
public final class TypeAdapterFactory {
    /**
     * A plain HashMap; every access goes through the synchronized getFields.
     */
    private final HashMap<Class<?>, ClassFields> cache = new HashMap<>();

    public synchronized ClassFields getFields(Class<?> type) {
        ClassFields result = cache.get(type);
        if (result == null) {
            List<Field> fields = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // getDeclaredFields returns only this class's fields, in no guaranteed order; names
            // stay index-aligned with fields.
            for (Field field : type.getDeclaredFields()) {
                SerializedKey key = field.getAnnotation(SerializedKey.class);
                // Unannotated, static and transient fields are skipped even when annotated.
                if (key == null || Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                // Lets private fields be read and written later without a further access check.
                field.setAccessible(true);
                fields.add(field);
                names.add(key.value());
            }
            result = new ClassFields(fields, names);
            // An empty result is cached too, so a class without keys is scanned only once.
            cache.put(type, result);
        }
        return result;
    }
}
