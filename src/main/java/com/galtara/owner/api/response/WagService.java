/*
 * Immutable service record holding the same pricing, ordering and display data as
 * WagPremiumServicesItem, with field names taken from its JSON keys. Values arrive only through
 * the single constructor, and unlike that class there is no service_fee field.
 */
package com.galtara.owner.api.response;

public class WagService {
    public final String name;
    public final String name_short;
    public final String description;
    public final String description_short;
    public final int length;
    public final float price;
    public final float payout;
    public final float additional_dog_price;
    public final float additional_dog_payout;
    public final float cancel_price;
    public final float cancel_payout;
    /**
     * Held as an int rather than a boolean as in WagPremiumServicesItem, so any test on it
     * compares numbers.
     */
    public final int is_surgeable;
    public final int sort_order;
    public final int slider_bar_order;
    public final int pricing_order;
    public final String category;
    public final float recurring_discount;
    public final float min_price;
    public final String name_slider;
    /**
     * Also an int flag, like is_surgeable.
     */
    public final int uses_mitm_numbers;
    public final int minutes;
    public final float price_per_dog;
    public final String type;
    public final int walk_type_id;

    /**
     * Takes all 24 values by position, in the field order above. Many neighbouring parameters
     * share a type, so swapping, say, price and payout or sort_order and slider_bar_order still
     * compiles and silently mislabels the data.
     */
    public WagService(String name, String name_short, String description, String description_short, int length,
                      float price, float payout, float additional_dog_price, float additional_dog_payout,
                      float cancel_price, float cancel_payout, int is_surgeable, int sort_order, int slider_bar_order,
                      int pricing_order, String category, float recurring_discount, float min_price, String name_slider, int uses_mitm_numbers, int minutes, float price_per_dog, String type, int walk_type_id) {
        // References and primitives are stored exactly as given, with no null or range checks.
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
    }
}
