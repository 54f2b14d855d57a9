package co.lorbemex.android;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Send custom data with rescue request.
 * <p><b>Example</b></p>
 * <pre>
 *  UjetCustomData customData = new UjetCustomData();
 *  customData.put("field_key", "field_label", "field_value");
 *
 *  Ujet.startWithCustomData(customData);
 * </pre>
 */
@Instrumented
public class UjetCustomData {
    /**
     * Each key maps to an entry with "label", "type" and "value" fields; the typed getters rely on
     * that shape.
     */
    @NonNull
    @SerializedKey("data")
    private final HashMap<String, HashMap<String, Object>> data;

    /**
     * Copies each inner map so later puts on either object do not change the other's entries.
     */
    public UjetCustomData(@NonNull UjetCustomData customData) {
        data = new HashMap<>();

        for (Map.Entry<String, Map<String, Object>> entry : customData.getData().entrySet()) {
            data.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
    }


    public UjetCustomData() {
        data = new HashMap<>();
    }

    /**
     * Reads one JSON string from the parcel; if it parses to null the data starts empty.
     */
    public UjetCustomData(@NonNull Parcel in) {
        JsonConverter converter = ServiceProvider.provideSerializer();
        HashMap<String, HashMap<String, Object>> map = ((JsonManager) converter).fromJson(in.readString(), getTypeToken());
        this.data = (map != null) ? map : new HashMap<>();
    }


    /**
     * Set date custom data.
     * @param key   custom data key
     * @param label data label
     * @param value data value
     */
    public void put(@NonNull String key, @NonNull String label, @NonNull Date value) {
        // Dates are stored as epoch milliseconds under type "date", for example 1000 ms past the
        // epoch is stored as 1000L.
        long dateTimestamp = value.getTime();
        put(key, label, "date", dateTimestamp);
    }

    // Legacy depreciated methods
    @Deprecated
    public void set(@NonNull String key, @NonNull String label, @NonNull Date value) {
        put(key, label, value);
    }


    /**
     * Set float custom data.
     * @param key   custom data key
     * @param label data label
     * @param value data value
     */
    public void put(@NonNull String key, @NonNull String label, float value) {
        // Floats and ints share type "number", so getInt and getFloat can both read either one.
        put(key, label, "number", Float.valueOf(value));
    }

    @Deprecated
    public void set(@NonNull String key, @NonNull String label, float value) {
        put(key, label, value);
    }


    /**
     * Set string custom data.
     * @param key   custom data key
     * @param label data label
     * @param value data value
     */
    public void put(@NonNull String key, @NonNull String label, @NonNull String value) {
        put(key, label, "string", value);
    }

    @Deprecated
    public void set(@NonNull String key, @NonNull String label, @NonNull String value) {
        put(key, label, value);
    }


    /**
     * Set int custom data.
     * @param key   custom data key
     * @param label data label
     * @param value data value
     */
    public void put(@NonNull String key, @NonNull String label, int value) {
        put(key, label, "number", Integer.valueOf(value));
    }

    @Deprecated
    public void set(@NonNull String key, @NonNull String label, int value) {
        put(key, label, value);
    }


    /**
     * Set boolean custom data.
     * @param key   custom data key
     * @param label data label
     * @param value data value
     */
    public void put(@NonNull String key, @NonNull String label, boolean value) {
        put(key, label, "boolean", Boolean.valueOf(value));
    }

    @Deprecated
    public void set(@NonNull String key, @NonNull String label, boolean value) {
        put(key, label, value);
    }


    /**
     * Put object data.
     * @param key   custom data key
     * @param other {@link JSONObject}
     */
    public void putJsonObject(@NonNull String key, @NonNull JSONObject other) {
        JsonManager converter = JsonManager.getInstance();
        // Goes through the instrumentation helper for a JSONObject, and toString otherwise, to get
        // the JSON text.
        String json = !(other instanceof JSONObject) ? other.toString() : JSONObjectInstrumentation.toString(other);
        HashMap<String, Object> map = json == null
                ? null
                : converter.fromJson(json, getHashMapTypeToken());
        // A null parse leaves any existing entry for the key unchanged.
        if (map != null) data.put(key, map);
    }


    /**
     * Put object data.(A hashmap type)
     * @param key   custom data key
     * @param value data value
     * */
    public void putObject(@NonNull String key, @NonNull HashMap<String, Object> value) {
        // Stores the caller's map without copying and without the label/type/value shape, so the
        // typed getters only work if the caller supplies a "type" entry.
        data.put(key, value);
    }


    /**
     * Set URL custom data.
     * @param key   custom data key
     * @param label data label
     * @param value data value
     */
    public void putURL(@NonNull String key, @NonNull String label, @NonNull String value) {
        put(key, label, "url", value);
    }

    @Deprecated
    public void setURL(@NonNull String key, @NonNull String label, @NonNull String value) {
        putURL(key, label, value);
    }


    /**
     *  Retrieve the value for the given key.
     * @param key custom data key
     * @return date value this returns {@code null} if the value does not exists.
     */
    @Nullable
    public Date getDate(@NonNull String key) {
        // A Long appears after put(Date); a Double appears after a JSON round trip, since numbers
        // come back from JSON as Double.
        if (data.containsKey(key) && "date".equals(data.get(key).get("type"))) {

            if (data.get(key).get("value") instanceof Long) {

                return new Date((long) data.get(key).get("value"));

            } else if (data.get(key).get("value") instanceof Date) {

                return (Date) data.get(key).get("value");

            } else if (data.get(key).get("value") instanceof Double) {

                long timestamp = ((Double) data.get(key).get("value")).longValue();
                return new Date(timestamp);

            }

        }
        return null;
    }


    /**
     * Retrieve the value for the given key.
     * @param key custom data key
     * @return {@code float} value
     */
    public float getFloat(@NonNull String key) {
        // Handles Double from parsed JSON and Float from put(float); an int stored with put(int)
        // is neither, so it returns 0.
        if (data.containsKey(key) && "number".equals(data.get(key).get("type"))) {

            if (data.get(key).get("value") instanceof Double) {

                return  ((Double) data.get(key).get("value")).floatValue();

            } else if (data.get(key).get("value") instanceof Float) {

                return (float) data.get(key).get("value");

            }

        }
        // Zero is returned for a missing key, a different type or an unrecognised number class, so
        // it cannot be told apart from a stored 0.
        return 0;
    }

    /***
     * Retrieve the value for the given key.
     * @param key custom data key
     * @return {@code String} value
     */
    @Nullable
    public String getString(@NonNull String key) {
        if (data.containsKey(key) && "string".equals(data.get(key).get("type"))) {
            return (String) data.get(key).get("value");
        }
        return null;
    }

    /**
     * Retrieve the value for the given key.
     * @param key custom data key
     * @return {@code int} value
     */
    public int getInt(@NonNull String key) {
        // A Double from parsed JSON is truncated toward zero, so 2.9 gives 2.
        if (data.containsKey(key) && "number".equals(data.get(key).get("type"))) {

            if (data.get(key).get("value") instanceof Double) {

                return  ((Double) data.get(key).get("value")).intValue();

            } else if (data.get(key).get("value") instanceof Integer) {

                return (int) data.get(key).get("value");

            }

        }
        return 0;
    }


    /**
     * Retrieve the value for the given key.
     * @param key custom data key
     * @return {@code boolean} value
     */
    public boolean getBoolean(@NonNull String key) {
        if (data.containsKey(key) && "boolean".equals(data.get(key).get("type"))) {
            return (boolean) data.get(key).get("value");
        }
        // False is returned both for a missing key and for a stored false.
        return false;
    }


    /**
     * Retrieve the value for the given key.
     * @param key custom data key
     * @return {@code String} URL
     */
    @Nullable
    public String getURL(@NonNull String key) {
        if (data.containsKey(key) && "url".equals(data.get(key).get("type"))) {
            return (String) data.get(key).get("value");
        }
        return null;
    }


    @NonNull
    @Deprecated
    public Map<String, Object> getMap() {
        // This is a shallow copy; the inner maps inside it stay modifiable.
        Map<String, Object> map = new HashMap<>(getData());
        return Collections.unmodifiableMap(map);
    }


    /**
     * Returns a new outer map each time, with both levels wrapped read-only, so callers cannot
     * change the stored data.
     */
    @NonNull
    public Map<String, Map<String, Object>> getData() {
        Map<String, Map<String, Object>> map = new HashMap<>();
        for (Map.Entry<String, HashMap<String, Object>> entry : data.entrySet()) {
            map.put(entry.getKey(), Collections.unmodifiableMap(entry.getValue()));
        }

        return Collections.unmodifiableMap(map);
    }


    /**
     * Replaces any earlier entry under the same key, whatever its type.
     */
    private void put(@NonNull String key, @NonNull String label, @NonNull String type, @NonNull Object value) {
        HashMap<String, Object> inner = new HashMap<>();
        inner.put("label", label);
        inner.put("type", type);
        inner.put("value", value);

        this.data.put(key, inner);
    }


    private static TypeToken<HashMap<String, Object>> getHashMapTypeToken() {
        return new TypeToken<HashMap<String, Object>>() {
        };
    }


    private static TypeToken<HashMap<String, HashMap<String, Object>>> getTypeToken() {
        return new TypeToken<HashMap<String, HashMap<String, Object>>>() {
        };
    }

}
