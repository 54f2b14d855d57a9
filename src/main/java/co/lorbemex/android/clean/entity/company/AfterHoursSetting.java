/*
 * Carries a single flag read from the enable_in_app key; it is false until set.
 */
package co.lorbemex.android.clean.entity.company;

import androidx.annotation.Keep;

import co.lorbemex.android.SerializedKey;

public class AfterHoursSetting {

    @SerializedKey("enable_in_app")
    private boolean isEnabled;

    @Keep
    public AfterHoursSetting() {
    }

    public final boolean isEnabled() {
        return isEnabled;
    }
}
