/*
 * Immutable pair of badge lists for compliments and achievements. Either list may be null, so
 * check each one before iterating.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class WalkerProfileBadgesResponse {
    public final List<WalkerBadgeProfile> compliment;
    public final List<WalkerBadgeProfile> achievement;

    public WalkerProfileBadgesResponse(@Nullable List<WalkerBadgeProfile> compliment, @Nullable List<WalkerBadgeProfile> achievement) {
        this.compliment = compliment;
        this.achievement = achievement;
    }
}
