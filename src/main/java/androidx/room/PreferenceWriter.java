/*
 * Stores one string preference through apply, which updates the in-memory values at once and
 * writes to disk in the background without reporting failure.
 */
package androidx.room;

import android.content.SharedPreferences;

/** Preference writes of the support SDK's local repository. */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
