package co.lorbemex.android;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleUtils {

    /**
     * Get current locale that is top one in locale list.
     *
     * @param context  The {@link Context} of current state.
     * @return The current locale.
     */
    @NonNull
    public static Locale getCurrentLocale(@NonNull Context context) {
        // Takes the first entry of the configuration's locale list.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Update locale to provided one.
     *
     * @param context  The {@link Context} of current state.
     * @param locale   The desired locale.
     * @return true if the locale changed, false otherwise
     */
    public static boolean setLocale(@NonNull Context context, @NonNull Locale locale) {
        // Skipping an equal locale avoids a needless configuration update and lets callers tell
        // whether anything changed.
        if (getCurrentLocale(context).equals(locale)) {
            return false;
        }
        // The new configuration carries only the locale; its other fields are left at their
        // defaults.
        Configuration resources = new Configuration();
        resources.setLocale(locale);
        context.getResources().updateConfiguration(resources,
                context.getResources().getDisplayMetrics());
        SdkLogger.logDebug("Updated locale to %s in %s",
                locale, context);
        return true;
    }

    /**
     * Update locale to provided one.
     *
     * @param context  The {@link Context} of current state.
     * @param languageTag   The desired locale as a language tag.
     * @return true if the locale changed, false otherwise
     */
    public static boolean setLocale(@NonNull Context context, @NonNull String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        // Locale.forLanguageTag does not return null for a malformed tag, so this branch does not
        // catch bad input.
        if (locale == null) {
            return false;
        }
        return setLocale(context, locale);
    }

    public static void showToast(@NonNull Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
