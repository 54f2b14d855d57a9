/*
 * Ties a PrefsStore to the given, possibly null, SharedPreferences under a fixed store name,
 * adding no behavior of its own.
 */
package co.lorbemex.android;

import android.content.SharedPreferences;

import org.jetbrains.annotations.Nullable;

/**
 * Preferences stored under the "chat" name.
 */
public final class ChatPreferences extends PrefsStore {
    public ChatPreferences(@Nullable SharedPreferences prefs, @Nullable JsonManager jsonManager) {
        super(prefs, "chat");
    }
}
