/*
 * Chooses a JsonAdapter for a type. Adapters for primitives, their boxed types, Character, String,
 * Date and Object are built once and shared through the adapters map. Any other type gets a new
 * adapter on each call, chosen by the first kind that matches: List, enum, array, Map, or else a
 * reflective adapter that is given this factory and config.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonAdapterFactory {
	public HashMap<Class<?>, JsonAdapter> adapters;
	public TypeAdapterFactory config;

	public JsonAdapterFactory(TypeAdapterFactory typeAdapterFactory) {
		this.config = typeAdapterFactory;
		this.adapters = new HashMap<>();
		this.adapters.put(Object.class, new ObjectJsonAdapter());
		// Primitive entries get 0, false or '\0' as their default value, while the boxed entries
		// get null.
		this.adapters.put(Integer.TYPE, new IntegerAdapter(Integer.valueOf(0)));
		this.adapters.put(Long.TYPE, new LongAdapter(Long.valueOf(0)));
		this.adapters.put(Float.TYPE, new FloatAdapter(Float.valueOf(0.0f)));
		this.adapters.put(Double.TYPE, new DoubleValueAdapter(Double.valueOf(0.0d)));
		this.adapters.put(Boolean.TYPE, new BooleanAdapter(Boolean.valueOf(false)));
		this.adapters.put(Integer.class, new IntegerAdapter(null));
		this.adapters.put(Long.class, new LongAdapter(null));
		this.adapters.put(Float.class, new FloatAdapter(null));
		this.adapters.put(Double.class, new DoubleValueAdapter(null));
		this.adapters.put(Boolean.class, new BooleanAdapter(null));
		this.adapters.put(Character.TYPE, new CharacterJsonAdapter(Character.valueOf('\0')));
		this.adapters.put(Character.class, new CharacterJsonAdapter(null));
		this.adapters.put(String.class, new JsonStringNullAdapter());
		this.adapters.put(Date.class, new DateJsonAdapter());
	}

	@NonNull
	public final <T> JsonAdapter<T> getAdapter(Class<T> cls) {
		return createAdapter(new TypeToken(cls));
	}

	@NonNull
	public final <T> JsonAdapter<T> createAdapter(TypeToken<T> typeToken) {
		// The lookup uses the exact raw class, so a subclass of Date misses here and ends at the
		// reflective fallback.
		if (this.adapters.containsKey(typeToken.rawClass)) {
			return this.adapters.get(typeToken.rawClass);
		}
		// isAssignableFrom also accepts implementations, so an ArrayList gets a ListTypeAdapter,
		// and a type that is both a List and a Map is treated as a List.
		if (List.class.isAssignableFrom(typeToken.rawClass)) {
			return new ListTypeAdapter(typeToken, this);
		}
		if (Enum.class.isAssignableFrom(typeToken.rawClass)) {
			return new EnumJsonAdapter(typeToken);
		}
		if (typeToken.rawClass.isArray()) {
			return new ArrayTypeAdapter(typeToken, this);
		}
		if (Map.class.isAssignableFrom(typeToken.rawClass)) {
			return new MapAdapter(typeToken, this);
		}
		return new ReflectiveJsonAdapter(typeToken, this, this.config);
	}
}
