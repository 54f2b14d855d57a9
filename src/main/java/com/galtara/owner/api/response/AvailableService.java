/*
 * Immutable description of one bookable service type: display names and texts, base and per-dog
 * pricing with matching walker payouts, cancellation charges, ordering fields for different lists,
 * and the add-ons offered with it. Almost every number is boxed, so each can be null, and callers
 * must check before unboxing.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import java.util.List;

public class AvailableService {
    public final String name;
    public final String name_short;
    public final String description;
    public final String description_short;
    public final Integer length;
    public final Float price;
    public final Float payout;
    public final Float additional_dog_price;
    public final Float additional_dog_payout;
    public final Float cancel_price;
    public final Float cancel_payout;
    /**
     * Flags such as is_surgeable and uses_mitm_numbers are Integers, not Booleans, so compare them
     * with a number and guard against null first.
     */
    public final Integer is_surgeable;
    /**
     * Three separate order fields let the same service sort differently in different lists:
     * general sort, slider and pricing.
     */
    public final Integer sort_order;
    public final Integer slider_bar_order;
    public final Integer pricing_order;
    public final String category;
    public final Float recurring_discount;
    public final Float min_price;
    public final String name_slider;
    public final Integer uses_mitm_numbers;
    public final Integer minutes;
    public final Float price_per_dog;
    public final String type;
    public final Integer walk_type_id;
    /**
     * Add-ons available for this service; the list may be null, and each AddOns entry carries its
     * own walk_type_id.
     */
    public final List<AddOns> add_ons;

    /**
     * The estimated range fields are mutable and set outside the constructor; when present, the
     * bounds are in cents before any discount, e.g. 2500 for 25.00.
     */
    @Nullable
    public Boolean has_estimated_price_range;
    @Nullable
    public Integer min_expected_price_before_discount_in_cents;
    @Nullable
    public Integer max_expected_price_before_discount_in_cents;

    public AvailableService(String name, String name_short, String description, String description_short, Integer length,
                            Float price, Float payout, Float additional_dog_price, Float additional_dog_payout,
                            Float cancel_price, Float cancel_payout, Integer is_surgeable, Integer sort_order,
                            Integer slider_bar_order, Integer pricing_order, String category,
                            Float recurring_discount, Float min_price, String name_slider, Integer uses_mitm_numbers,
                            Integer minutes, Float price_per_dog, String type, Integer walk_type_id,
                            List<AddOns> add_ons) {
        this.name = name;
        this.name_short = name_short;
        this.description = description;
        this.description_short = description_short;
        this.length = length;
        this.price = price;
        this.payout = payout;
        this.additional_dog_price = additional_dog_price;
        this.additional_dog_payout = additional_dog_payout;
        this.cancel_price = cancel_price;
        this.cancel_payout = cancel_payout;
        this.is_surgeable = is_surgeable;
        this.sort_order = sort_order;
        this.slider_bar_order = slider_bar_order;
        this.pricing_order = pricing_order;
        this.category = category;
        this.recurring_discount = recurring_discount;
        this.min_price = min_price;
        this.name_slider = name_slider;
        this.uses_mitm_numbers = uses_mitm_numbers;
        this.minutes = minutes;
        this.price_per_dog = price_per_dog;
        this.type = type;
        this.walk_type_id = walk_type_id;
        this.add_ons = add_ons;
    }
}
