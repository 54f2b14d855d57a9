package co.lorbemex.android;

import android.content.SharedPreferences;

public final class CallPrefsStore extends PrefsStore {
    public CallPrefsStore(SharedPreferences sharedPreferences, JsonManager jsonManager) {
        super(sharedPreferences, "call");
    }

    public final int getCallWaitTime() {
        // The prefixed key wins; otherwise the older "co.lorbemex.android.callWaitTime" key is read,
        // defaulting to 0.
        return this.preferences.contains(this.prefix + "call_wait_time") ? this.preferences.getInt(this.prefix + "call_wait_time", 0) : this.preferences.getInt("co.lorbemex.android.callWaitTime", 0);
    }
}
