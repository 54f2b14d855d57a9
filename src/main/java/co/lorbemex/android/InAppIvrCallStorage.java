/*
 * Persists in-app IVR call arguments as JSON in a private SharedPreferences file. startCall writes
 * them, getCallArgs parses them back, and hangUp deletes them. getInstance shares one instance
 * through a weak reference and builds a new one once the old one has been collected.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class InAppIvrCallStorage implements InAppIvrCallContract {

    public final SharedPreferences prefs;

    public final JsonConverter serializer;

    /**
     * The weak reference lets the shared instance be garbage collected when nothing else holds it.
     * getInstance then creates a fresh one.
     */
    public static WeakReference<InAppIvrCallStorage> instance;

    public InAppIvrCallStorage(@NonNull Context application, @NonNull JsonConverter serializer) {
        this.prefs = application.getSharedPreferences("co.lorbemex.android.data.in_app_ivr", Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    public static InAppIvrCallStorage getInstance(@NonNull Context context, @NonNull JsonConverter serializer) {
        InAppIvrCallStorage result = instance != null ? instance.get() : null;
        if (result == null) {
            // The application context keeps the stored prefs from holding an activity. While an
            // instance is alive, serializers passed to later getInstance calls are ignored.
            result = new InAppIvrCallStorage(context.getApplicationContext(), serializer);
            instance = new WeakReference<>(result);
        }
        return result;
    }

    @Override
    public final InAppIvrCallArgs getCallArgs() {
        // With no stored args, null is passed to fromJsonAs, so the result then depends on how the
        // converter treats a null string.
        String args = prefs.getString("in_app_ivr_call_args", null);
        return serializer.fromJsonAs(args, InAppIvrCallArgs.class);
    }

    @Override
    public final void startCallWithParams(@NonNull String baseUrl,
                                    @Nullable String host,
                                    int userId,
                                    @Nullable String apiKey,
                                    @Nullable Map<String, Map<String, Object>> params,
                                    @NonNull DataCallback<String> callback) {

    }

    @Override
    public final void startCall(InAppIvrCallArgs args) {
        final String argsString = serializer.toJsonAs(args, InAppIvrCallArgs.class);
        // apply updates the in-memory prefs at once and writes to disk in the background, so a
        // getCallArgs right after sees the new value.
        prefs.edit().putString("in_app_ivr_call_args", argsString).apply();
    }

    @Override
    public final void hangUp() {
        // After removal, getCallArgs reads null for this key.
        prefs.edit().remove("in_app_ivr_call_args").apply();
    }
}
