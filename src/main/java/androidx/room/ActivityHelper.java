package androidx.room;

import android.content.SharedPreferences;

/** Preference writes of the support SDK's local repository. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        // apply() changes the in-memory value at once, writes to disk in the background and
        // reports no failure.
        preferences.edit().putString(key, value).apply();
    }
}
