/*
 * Pairs a language value from the lang key with whether it is enabled; the empty constructor
 * leaves language null and enabled false.
 */
package co.lorbemex.android.clean.entity.company;

import androidx.annotation.Keep;

import co.lorbemex.android.SerializedKey;

public class Language {

    @SerializedKey("lang")
    private String language;

    @SerializedKey("enabled")
    private boolean enabled;

    public Language(String language, boolean enabled) {
        this.language = language;
        this.enabled = enabled;
    }

    @Keep
    public Language() {
    }

    public final String getLanguage() {
        return language;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
