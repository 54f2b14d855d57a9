/*
 * Holds auto-refill flags and a savings cap as a mutable value object. The constructor sets only
 * the two flags, so maxSavings keeps the int default of 0 until setMaxSavings is called.
 */
package com.lanvaria.wagandroid554504.ui.profile.settings.model;

public final class AutoRefillSettings {

    private boolean hasEnabledAutoRefill;
    private boolean isAutoRefillEnabled;

    private int maxSavings;

    public int getMaxSavings() {
        return maxSavings;
    }

    public boolean hasEnabledAutoRefill() {
        return hasEnabledAutoRefill;
    }

    public boolean isAutoRefillEnabled() {
        return isAutoRefillEnabled;
    }

    public void setAutoRefillEnabled(boolean autoRefillEnabled) {
        isAutoRefillEnabled = autoRefillEnabled;
    }

    public void setHasEnabledAutoRefill(boolean hasEnabledAutoRefill) {
        this.hasEnabledAutoRefill = hasEnabledAutoRefill;
    }

    public void setMaxSavings(int maxSavings) {
        this.maxSavings = maxSavings;
    }

    /**
     * isAllowed is stored as hasEnabledAutoRefill and isActive as isAutoRefillEnabled, so callers
     * must pass the two booleans in that order.
     */
    public AutoRefillSettings(boolean isAllowed, boolean isActive) {
        this.hasEnabledAutoRefill = isAllowed;
        this.isAutoRefillEnabled = isActive;
        this.maxSavings = maxSavings;
    }

}
