/*
 * Immutable description of one extra that can be attached to a walk type, with its customer price,
 * walker payout, discount data and ordering fields; isPickupDropOffAddon classifies it by its tag.
 */
package com.galtara.owner.api.response;

import com.galtara.owner.api.adapter.PrimitiveFloatAsString;

public class AddOns {
    public static final String PICK_UP_TAG = "pickup_dropoff";

    public final int walk_type_id;
    public final String name;
    /**
     * Float fields with this qualifier are read through the PrimitiveFloatAsString adapter instead
     * of the default float handling.
     */
    @PrimitiveFloatAsString
    public final float price;  // price to add (for user)
    @PrimitiveFloatAsString
    public final float payout;  // payout for the walker
    public final int is_active;
    public final String tag;
    public final String description;
    public final int cohort;
    public final int sort_order;
    @PrimitiveFloatAsString
    public final float discount;
    @PrimitiveFloatAsString
    public final float before_price;  // price before discount, if discount
    public final int id;

    public AddOns(int walk_type_id, String name, float price, float payout, int is_active, String tag, String description, int cohort, int sort_order, float discount, float before_price, int id) {
        this.walk_type_id = walk_type_id;
        this.name = name;
        this.price = price;
        this.payout = payout;
        this.is_active = is_active;
        this.tag = tag;
        this.description = description;
        this.cohort = cohort;
        this.sort_order = sort_order;
        this.discount = discount;
        this.before_price = before_price;
        this.id = id;
    }

    /**
     * @return true if tag is equal to {@link AddOns#PICK_UP_TAG}
     */
    public boolean isPickupDropOffAddon() {
        // Calling equals on the constant rather than on tag keeps a null tag from throwing; a null
        // tag or any other value yields false.
        if (PICK_UP_TAG.equals(tag)) {
            return true;
        }
        return false;
    }
}
