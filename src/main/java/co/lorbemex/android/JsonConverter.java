package co.lorbemex.android;

/** Reads and writes objects of a given class as JSON (JsonManager does the work). */
public interface JsonConverter {
    <T> String toJsonAs(Object value, Class<T> type);

    <T> T fromJsonAs(String json, Class<T> type);
}
