/*
 * Pairs a WalkerBadge with a mutable selected flag, so list screens can track selection without
 * touching the badge itself.
 */
package com.lanvaria.wagandroid554504.ui.badges;

import com.galtara.owner.api.response.WalkerBadge;

import io.reactivex.annotations.NonNull;

public class SelectableBadge {
    private WalkerBadge badge;
    private boolean isSelected;

    public SelectableBadge(@NonNull boolean selected, @NonNull WalkerBadge walkerBadge) {
        this.isSelected = selected;
        this.badge = walkerBadge;
    }

    public WalkerBadge getBadge() {
        return this.badge;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Only the flag can change; the badge set in the constructor has no setter.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
