/*
 * Badge list reply whose private fields have no setter or constructor, so they stay false and null
 * unless filled reflectively.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class WalkerBadgesResponse {
    private boolean success;
    private List<WalkerBadge> badges;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @NonNull
    public List<WalkerBadge> getWalkerBadgesList() {
        return badges;
    }
}
