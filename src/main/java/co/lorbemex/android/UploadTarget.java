/*
 * Read-only holder for an upload url and a string-to-string fields map, read from the keys "url"
 * and "fields"; both getters may return null.
 */
package co.lorbemex.android;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class UploadTarget {

    @SerializedKey("fields")
    @Nullable
    private HashMap<String, String> fields;

    @SerializedKey("url")
    @Nullable
    private String url;

    @Nullable
    public final HashMap<String, String> getFields() {
        return this.fields;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
