/*
 * Keeps device data in a private SharedPreferences file and offers a weakly held shared instance.
 * Phone numbers are turned into JSON by the supplied codec before they are stored.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.device.PhoneNumber;

import java.lang.ref.WeakReference;

/**
 * Preferences holding device data.
 */
public final class DevicePreferences implements ContextRepository {

    /**
     * Held weakly, so the instance can be garbage-collected once no caller holds it. getInstance
     * then builds a new one.
     */
    public static WeakReference<DevicePreferences> instance;

    public final SharedPreferences preferences;
    public final String[] languageCodes;
    public final JsonCodec serializer;

    public DevicePreferences(@NonNull Context context, @NonNull JsonCodec serializer) {
        // Language codes are read from resources once, when the object is built.
        this.languageCodes = context.getResources().getStringArray(R.array.ujet_language_codes);
        // Preferences file private to the app; SessionCleaner clears it because of its
        // co.lorbemex.android prefix.
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.device",
                Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    public static DevicePreferences getInstance(@NonNull Context context, @NonNull JsonCodec serializer) {
        DevicePreferences result = instance != null ? instance.get() : null;
        // While a cached instance is alive, it is reused and the serializer passed to later calls
        // is ignored.
        if (result == null) {
            // Uses the application context so the shared instance does not keep a shorter-lived
            // context alive.
            result = new DevicePreferences(context.getApplicationContext(), serializer);
            instance = new WeakReference<>(result);
        }
        return result;
    }

    public final void savePhoneNumber(@NonNull PhoneNumber number) {
        // The codec must be a JsonManager, because the cast throws ClassCastException for any
        // other type.
        final String json = ((JsonManager) serializer).toJsonAs(number, PhoneNumber.class);
        // apply() writes to disk asynchronously, but the new value can be read from the
        // preferences right away.
        preferences.edit().putString("phone_number", json).apply();
    }

}
