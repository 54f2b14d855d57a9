/*
 * Base for preference stores that write under a per-store key prefix. Each write uses apply, which
 * updates memory at once and saves to disk in the background.
 */
package co.lorbemex.android;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.adapters.MiscHelpers;

public class PrefsStore {
    public SharedPreferences preferences;

    public String prefix;

    public final void setExpectedConnectTime(long eta) {
        this.preferences.edit().putLong(this.prefix + "expected_connect_time", eta).apply();
    }

    /**
     * Example: a store named "call" saving "x" writes the key "co.lorbemex.android.call.x".
     */
    public final void saveInt(String name, int value) {
        this.preferences.edit().putInt(this.prefix + name, value).apply();
    }

    public PrefsStore(SharedPreferences sharedPreferences, String name) {
        this.preferences = sharedPreferences;
        // The prefix has the form "co.lorbemex.android.<name>.", which keeps each store's keys
        // separate in shared preferences.
        this.prefix = MiscHelpers.concatThree("co.lorbemex.android.", name, ".");
    }
}
