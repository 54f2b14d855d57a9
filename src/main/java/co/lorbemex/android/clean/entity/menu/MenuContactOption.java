/*
 * Holds a menu's redirect target: a data value and an option string that the is-methods compare
 * against fixed names.
 */
package co.lorbemex.android.clean.entity.menu;

import android.text.TextUtils;

import androidx.annotation.Keep;

import co.lorbemex.android.SerializedKey;

public class MenuContactOption {

    @SerializedKey("data")
    private String data;

    @SerializedKey("option")
    private String option;

    @Keep
    public MenuContactOption() {
    }

    public final String getData() {
        return data;
    }

    /**
     * True for any non-empty option, including ones that none of the four checks below match.
     */
    public final boolean hasOption() {
        return !TextUtils.isEmpty(option);
    }

    /**
     * Exact, case-sensitive comparison; a null option makes every one of these checks false.
     */
    public final boolean isMessage() {
        return "message".equals(option);
    }

    public final boolean isPhone() {
        return "phone".equals(option);
    }

    public final boolean isUrl() {
        return "url".equals(option);
    }

    public final boolean isVoicemail() {
        return "voicemail".equals(option);
    }
}
