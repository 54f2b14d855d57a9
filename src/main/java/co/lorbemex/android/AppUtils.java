/*
 * Static helpers that query the Android package manager, system services and resources for app
 * metadata and device state, plus one helper that alerts the user by sound or vibration. Most
 * lookups turn a failed or missing result into a fallback such as "Unknown Version", "Unknown",
 * null or false. No state is kept between calls; every method reads fresh from the given Context,
 * some through its application context.
 */
package co.lorbemex.android;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class AppUtils {
    /**
     * Returns the app version and version code.
     */
    @NonNull
    public static String getVersionWithCode(Context context) {
        String version;
        // getLongVersionCode needs API 28; on older devices the call is skipped and the fallback
        // string is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "Unknown Version";
        }
        try {
            // Builds "name (code)"; e.g. version name 2.4.1 with version code 241 gives "2.4.1
            // (241)", where the name comes from getVersionName with its own fallback.
            version = getVersionName(context) + " ("
                    + context
                            .getApplicationContext()
                            .getPackageManager()
                            .getPackageInfo(context.getApplicationContext().getPackageName(), 0)
                            .getLongVersionCode()
                    + ")";
        } catch (Exception e) {
            // Any failure of the package lookup, such as a NameNotFoundException, yields the same
            // fallback string as the pre-API-28 branch.
            version = "Unknown Version";
        }
        return version;
    }

    /**
     * Returns the app version name.
     */
    @NonNull
    public static String getVersionName(Context context) {
        String version;
        try {
            PackageInfo packageInfo;
            packageInfo =
                    context
                            .getApplicationContext()
                            .getPackageManager()
                            .getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            // Any exception during the lookup is swallowed and replaced by the fallback text.
            version = "Unknown Version";
        }
        return version;
    }

    /**
     * Returns the string resource by name.
     *
     * @param name name of the string resource.
     */
    @Nullable
    public static String getStringResourceByName(Context context, String name) {
        // getIdentifier resolves the name against this package's string resources and returns 0
        // when no such resource exists.
        int resourceId =
                context.getResources().getIdentifier(name, "string", context.getPackageName());

        // 0 is never a valid resource ID, so it marks a missing name and leads to null instead of
        // a lookup exception.
        if (resourceId != 0) {
            return context.getString(resourceId);
        }

        return null;
    }

    /**
     * Returns the application meta data string.
     *
     * @param id ID of the application meta data' key.
     */
    @Nullable
    public static String getMetaDataString(Context context, String id) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            PackageManager manager = context.getApplicationContext().getPackageManager();
            // GET_META_DATA is needed here; without it the returned ApplicationInfo leaves
            // metaData unset.
            ApplicationInfo app =
                    manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (app == null) {
                return null;
            }
            Bundle meta = app.metaData;
            if (meta == null) {
                return null;
            }
            // Bundle.getString returns null when the key is absent or maps to a non-string value.
            return meta.getString(id);
        } catch (PackageManager.NameNotFoundException e) {
            // Both caught cases log a warning naming the requested key and fall through to return
            // null.
            SdkLogger.logWarning(e, "%s not found", id);
        } catch (NullPointerException e) {
            SdkLogger.logWarning(e, "%s not found", id);
        }
        return null;
    }

    /**
     * Returns the apps label name, or "Unknown".
     */
    public static String getAppLabel(Context context) {
        String label;
        // Application info
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        try {
            // If the own package cannot be found, info stays null and the label below falls back
            // to "Unknown".
            info = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore this
        }
        label = (String) ((info != null) ? pm.getApplicationLabel(info) : "Unknown");

        return label;
    }

    /**
     * Checks if the application is running in foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        // A null process list is treated as not being in the foreground.
        if (appProcesses == null) {
            return false;
        }
        // Only processes at IMPORTANCE_FOREGROUND are checked, and one counts if any package in
        // its pkgList equals this app's package name; the first match returns true.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : appProcess.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the device is locked.
     */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager kil = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return kil.isKeyguardLocked();
    }

    /**
     * Plays the default notification sound in normal ringer mode or vibrates in vibrate mode.
     */
    public static void alertUser(@NonNull Context context) {
        AudioManager audioManager =
                (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        // Silent mode does nothing, normal mode plays the default notification sound, vibrate mode
        // vibrates; any other mode value matches no case and also does nothing.
        int mode = audioManager.getRingerMode();
        switch (mode) {
            case AudioManager.RINGER_MODE_SILENT:
                // NOOP
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                // Any exception while resolving or playing the ringtone is printed and swallowed,
                // so the alert is skipped rather than thrown to the caller.
                try {
                    Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r =
                            RingtoneManager.getRingtone(
                                    context.getApplicationContext(), notificationUri);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                {
                    Vibrator vibrator =
                            (Vibrator)
                                    context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        // Vibrates once for 500 milliseconds; a missing vibrator service skips it.
                        vibrator.vibrate(500);
                    }
                    break;
                }
        }
    }
}
