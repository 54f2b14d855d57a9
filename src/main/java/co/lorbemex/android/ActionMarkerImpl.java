package co.lorbemex.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.enduser.EndUser;

import java.lang.ref.WeakReference;

/** Keeps the end-user settings, the current end user as JSON, in a private preferences file. */
public final class ActionMarkerImpl implements ActionMarker, EndUserListener {
    /**
     * Weakly held: once nothing else holds the instance, the next getInstance builds a new one
     * over the same file.
     */
    public static WeakReference<ActionMarkerImpl> instance;

    public final SharedPreferences preferences;
    public final JsonManager jsonManager;

    public ActionMarkerImpl(@NonNull Context context, @NonNull JsonManager jsonManager) {
        // The file name is fixed, so every instance reads and writes the same stored values.
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.settings", Context.MODE_PRIVATE);
        this.jsonManager = jsonManager;
    }

    public static ActionMarkerImpl getInstance(@NonNull Context context, @NonNull JsonManager jsonManager) {
        ActionMarkerImpl result = instance != null ? instance.get() : null;
        if (result == null) {
            // Built on the application context, so the cached instance never holds an activity.
            result = new ActionMarkerImpl(context.getApplicationContext(), jsonManager);
            instance = new WeakReference<>(result);
        }
        return result;
    }

    @Override
    public void onEndUserUpdated(EndUser endUser) {
        // Overwrites the previously stored end user; a read right after sees the new JSON.
        preferences.edit().putString("end_user", jsonManager.toJsonAs(endUser, EndUser.class)).apply();
    }
}
