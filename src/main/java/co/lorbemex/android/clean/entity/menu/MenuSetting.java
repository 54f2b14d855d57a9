/*
 * Holds up to two optional settings blocks for a menu, under the after_hours and sdk keys; either
 * or both may be null.
 */
package co.lorbemex.android.clean.entity.menu;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.lorbemex.android.SerializedKey;
import co.lorbemex.android.clean.entity.menu.setting.AfterHoursMenuSetting;
import co.lorbemex.android.clean.entity.menu.setting.SdkMenuSetting;

public class MenuSetting {
    @SerializedKey("after_hours")
    @Nullable
    private AfterHoursMenuSetting afterHoursMenuSetting;

    @SerializedKey("sdk")
    @Nullable
    private SdkMenuSetting sdkMenuSetting;

    @Keep
    public MenuSetting() {
    }

    /**
     * Null when no after_hours block was given; Menu.getAfterHoursMenuSetting skips entries where
     * this returns null.
     */
    @Nullable
    public final AfterHoursMenuSetting getAfterHoursMenuSetting() {
        return afterHoursMenuSetting;
    }

    @Nullable
    public final SdkMenuSetting getSdkMenuSetting() {
        return sdkMenuSetting;
    }
}
