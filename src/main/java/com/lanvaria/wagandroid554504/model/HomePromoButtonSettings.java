package com.lanvaria.wagandroid554504.model;

import com.lanvaria.wagandroid554504.ui.profile.settings.model.AutoRefillSettings;

/** What the home promo button shows: the auto-refill settings and the largest package saving. */
public class HomePromoButtonSettings {
    public final AutoRefillSettings autoRefillSettings;
    public final int maxSavings;

    public HomePromoButtonSettings(AutoRefillSettings autoRefillSettings, int maxSavings) {
        this.autoRefillSettings = autoRefillSettings;
        this.maxSavings = maxSavings;
    }
}
