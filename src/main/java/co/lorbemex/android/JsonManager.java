/*
 * Converts objects to and from JSON strings. It asks the JsonAdapterFactory for an adapter for the
 * type, which then either writes into a JSONStringer or reads the raw string. One shared instance
 * is kept behind a SoftReference.
 */
package co.lorbemex.android;

import androidx.annotation.Nullable;

import co.lorbemex.android.api.lib.AuthToken;

import java.lang.ref.SoftReference;

import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Implementation of JSON codec.
 */

public final class JsonManager implements JsonCodec, JsonConverter {

    /**
     * Because this is a SoftReference, the shared manager may be collected under memory pressure,
     * and the next getInstance call then creates a new one.
     */
    public static SoftReference<JsonManager> instance;
    public final JsonAdapterFactory mapper;

    public JsonManager() {
        mapper = new JsonAdapterFactory(new TypeAdapterFactory());
    }

    /**
     * Get singleton instance
     * @return The manager itself as singleton
     */
    public static JsonManager getInstance() {

        JsonManager manager = null;
        if (instance != null) {
            manager = instance.get();
        }

        if (manager == null) {
            manager = new JsonManager();
            instance = new SoftReference<>(manager);
        }
        return manager;
    }

    @Nullable
    public final Object parseAuthToken(String json) {
        return fromJsonAs(json, AuthToken.class);
    }

    public final <T> String toJson(T value, TypeToken<T> type) {

        if (value == null) {
            // A null value gives the JSON literal null without using any adapter.
            return JSONObject.NULL.toString();
        }

        JSONStringer stringer = new JSONStringer();
        JsonAdapter<T> adapter = mapper.<T>createAdapter(type);
        adapter.toJson(value, stringer);

        return stringer.toString();
    }

    public final <T> String toJsonAs(Object value, Class<T> type) {
        TypeToken gen = new TypeToken(type);
        return this.toJson(value, gen);
    }

    @Nullable
    public final <T> T fromJson(String json, TypeToken<T> type) {
        // A null string returns null; any other string is passed unchanged to the adapter's
        // fromJson.
        return json == null ? null : mapper. <T> createAdapter(type).fromJson(json);
    }

    @Nullable
    public final <T> T fromJsonAs(String json, Class<T> type) {
        TypeToken<T> gen = new TypeToken<>(type);
        return json == null ? null : mapper. <T> createAdapter(gen).fromJson(json);
    }

    public final String toJsonAuto(Object object) {
        // object must be non-null, because getClass is called on it, and the adapter is chosen by
        // the runtime class rather than by a declared type.
        Class<?> type = object.getClass();
        TypeToken<Object> gen = new TypeToken<Object>(type);
        return this.toJson(object, gen);
    }

}
