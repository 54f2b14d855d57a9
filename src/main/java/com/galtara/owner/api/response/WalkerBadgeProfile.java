/*
 * Immutable, Serializable badge record with an id, label, count and weight, plus a category and
 * asset that the constructor marks @Nullable.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.Serializable;

public class WalkerBadgeProfile implements Serializable {
    public final int id;
    public final String category;
    public final String asset;
    public final String label;
    public final int count;
    public final int weight;

    /**
     * All fields are int or String, so Java serialization writes them without further setup.
     */
    public WalkerBadgeProfile(@NonNull int id, @Nullable String category, @Nullable String asset, @NonNull String label, @NonNull int count, @NonNull int weight) {
        this.id = id;
        this.category = category;
        this.asset = asset;
        this.label = label;
        this.count = count;
        this.weight = weight;
    }
}
