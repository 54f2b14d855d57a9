/*
 * Process-wide holder of SDK settings. Only the skip-splash flag is kept in SharedPreferences;
 * every other field lives in memory on the shared instance and is lost when the process ends.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class UjetPreferences {
    private static final String SKIP_SPLASH = "skip_splash";

    /**
     * Created on the first getInstance call from the application context, so it does not hold the
     * Activity passed in.
     */
    public static UjetPreferences instance;

    public final SharedPreferences sharedPreferences;
    public String userId;
    public UjetCustomData customData;
    public UjetPreferredChannel preferredChannel;
    public String appKey;
    /**
     * When the FAQ is enabled, a null or empty value here makes
     * CompanyInitializer.needsInitialization return true.
     */
    public String deviceId;
    public String menuKey;
    public String ivrPhoneNumber;
    public String ticketId;
    public UjetCustomData unsignedCustomData;
    public Integer lastMenuId;
    public String userName;
    public String accountId;
    public String token;

    public static synchronized UjetPreferences getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new UjetPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public UjetPreferences(@NonNull Context context) {
        sharedPreferences = context.getSharedPreferences("co.lorbemex.android.context", Context.MODE_PRIVATE);
    }

    public final void setSkipSplash(boolean enabled) {
        // apply writes to disk asynchronously, but the in-memory SharedPreferences are updated at
        // once, so getSkipSplash sees the new value immediately.
        sharedPreferences.edit().putBoolean(SKIP_SPLASH, enabled).apply();
    }

    public final boolean getSkipSplash() {
        // Defaults to false when the flag has never been set.
        return sharedPreferences.getBoolean(SKIP_SPLASH, false);
    }

    public final boolean isSkipSplash() {
        return getSkipSplash();
    }

}
