/*
 * Clears stored user data. It nulls the session fields in UjetPreferences, clears the auth token
 * and stored user name, then empties every SharedPreferences file with the SDK prefix except the
 * auth file. notifyFinished fires the static callback once and then drops it.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.io.File;

public final class SessionCleaner {

    public static UjetResponseCallback callback;

    public static void clearUserData(@NonNull Context context) {
        SdkLogger.logVerbose("Clear user data");

        final UjetPreferences preferences = ServiceProvider.provideUjetPreferences(context);
        preferences.lastMenuId = null;
        preferences.userName = null;
        preferences.accountId = null;
        preferences.token = null;
        // Resets the splash flag so the splash screen is not skipped next time.
        preferences.setSkipSplash(false);

        final AuthManager authManager = ServiceProvider.provideAuthenticator(context);
        authManager.clearAuthToken();

        // Clear user name.
        authManager.getPreferences().edit()
                .remove("user_name")
                .apply();

        // Clear the SDK's preferences, except the auth preferences.
        final String preferencePath = context.getFilesDir().getParent() + "/shared_prefs/";
        // The parent of the files directory is the app's data directory, and Android keeps
        // preference XML files in its shared_prefs folder.
        final File folder = new File(preferencePath);
        // list() returns null if the folder is missing or unreadable, and the null check then
        // skips the loop.
        final String[] list = folder.list();

        if (list != null && list.length > 0) {
            for (String name : list) {
                // Remove .xml extension from the preference file name.
                final String rawName = name.replace(".xml", "");
                // The prefix match ignores case, but the auth exclusion must match exactly. The
                // auth file was handled above through clearAuthToken and the user-name removal.
                if (rawName.toLowerCase().startsWith("co.lorbemex.android") &&
                        !rawName.equals("co.lorbemex.android.data.auth")) {
                    final SharedPreferences prefs =
                            context.getSharedPreferences(rawName, Context.MODE_PRIVATE);
                    // Clears the file's contents but leaves the file on disk, and apply() writes
                    // asynchronously.
                    prefs.edit().clear().apply();
                }
            }
        }
    }

    public static void notifyFinished() {
        if (callback != null) {
            callback.onFinished();
            // Set to null after the call, so a registered callback runs at most once.
            callback = null;
        }
    }
}
