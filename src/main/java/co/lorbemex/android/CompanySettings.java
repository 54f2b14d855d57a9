/*
 * Holds company settings read from JSON keys: display name, phone numbers with a fallback
 * threshold, after-hours, chat and FAQ settings, support email, languages and feature switches.
 * The getters are read-only. getEnabledLanguages filters the language list once and keeps the
 * result in a transient cache.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.company.AfterHoursSetting;
import co.lorbemex.android.clean.entity.company.FaqSetting;
import co.lorbemex.android.clean.entity.company.Language;

import java.util.ArrayList;

public final class CompanySettings {
    @SerializedKey("display_name")
    private String name;

    @SerializedKey("phone_number")
    private String phoneNumber;

    @SerializedKey("phone_number_threshold")
    @Nullable
    private Double fallbackNumberThreshold;

    @SerializedKey("after_hours")
    @Nullable
    private AfterHoursSetting afterHoursSetting;

    @SerializedKey("support_email")
    private String supportEmail;

    @SerializedKey("languages")
    private Language[] languages;

    /**
     * Starts as true, like the action-tracking flag. The other flags start false.
     */
    @SerializedKey("pstn_fallback_enabled")
    private boolean isPstnFallbackEnabled = true;

    @SerializedKey("email_enhancement_enabled")
    private boolean isEmailEnhancementEnabled;

    /**
     * Also starts as true.
     */
    @SerializedKey("action_tracking_enabled")
    private boolean isActionTrackingEnabled = true;

    @SerializedKey("prevent_direct_pstn_call")
    private boolean preventDirectPstnCall;

    @SerializedKey("chat_settings")
    @Nullable
    private ChatSettings chatSettings;

    @SerializedKey("faq_settings")
    private FaqSetting faqSetting;

    /**
     * Cache filled by getEnabledLanguages. It is public, so setting it to null makes the next call
     * rebuild the list.
     */
    public transient Language[] cachedLanguages;

    public final String getName() {
        return name;
    }

    @Nullable
    public final ChatSettings getChatSettings() {
        return chatSettings;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public final Double getFallbackNumberThreshold() {
        return fallbackNumberThreshold;
    }

    @Nullable
    public final AfterHoursSetting getAfterHoursSetting() {
        return afterHoursSetting;
    }

    @Nullable public final FaqSetting getFaqSetting() {return faqSetting;}

    public final String getSupportEmail() {
        return supportEmail;
    }

    public final boolean isPstnFallbackEnabled() {
        return isPstnFallbackEnabled;
    }

    public final boolean isEmailEnhancementEnabled() {
        return isEmailEnhancementEnabled;
    }

    public final boolean isActionTrackingEnabled() {
        return isActionTrackingEnabled;
    }

    public final boolean isPreventDirectPstnCall() {
        return preventDirectPstnCall;
    }

    @NonNull
    public final Language[] getEnabledLanguages() {
        // Built only on the first call. Later calls return the same array even if languages has
        // changed. The loop needs languages to be non-null.
        if (cachedLanguages == null) {
            final Language[] allLanguages = languages;
            final ArrayList<Language> enabledLanguages = new ArrayList<>();
            // Keeps the original order. For example, [en enabled, fr disabled, de enabled] gives
            // [en, de]. An empty list gives an empty array, which is cached too.
            for (Language language : allLanguages) {
                if (language.isEnabled()) {
                    enabledLanguages.add(language);
                }
            }
            // Passing a zero-length array lets toArray allocate a Language[] of the right size.
            cachedLanguages = enabledLanguages.toArray(new Language[0]);
        }
        return cachedLanguages;
    }
}
