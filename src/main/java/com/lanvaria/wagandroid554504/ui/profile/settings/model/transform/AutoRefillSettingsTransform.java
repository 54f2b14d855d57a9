/*
 * Maps a CreditRefillSettings response to AutoRefillSettings as an RxJava Function, so it can be
 * passed to map on a stream.
 */
package com.lanvaria.wagandroid554504.ui.profile.settings.model.transform;

import com.lanvaria.wagandroid554504.ui.profile.settings.model.AutoRefillSettings;
import com.galtara.owner.api.response.CreditRefillSettings;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public final class AutoRefillSettingsTransform implements Function<CreditRefillSettings, AutoRefillSettings> {
    @Override
    public AutoRefillSettings apply(@NonNull CreditRefillSettings creditRefillSettings) throws Exception {
        // is_allowed becomes hasEnabledAutoRefill and is_active becomes isAutoRefillEnabled, while
        // maxSavings is left unset.
        return new AutoRefillSettings(creditRefillSettings.is_allowed, creditRefillSettings.is_active);
    }
}
