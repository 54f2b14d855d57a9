/*
 * Holds one premium service entry decoded by Moshi, with each field bound to the snake_case JSON
 * key in its @Json annotation. Lombok's @Data supplies getters, setters, equals, hashCode and
 * toString.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class WagPremiumServicesItem {

    @Json(name = "name")
    private String name;
    @Json(name = "name_short")
    private String nameShort;
    @Json(name = "description")
    private String description;
    @Json(name = "description_short")
    private String descriptionShort;
    @Json(name = "length")
    private int length;
    /**
     * Public, unlike most fields, so callers can read price directly as well as through the
     * generated getPrice().
     */
    @Json(name = "price")
    public float price;
    @Json(name = "payout")
    private float payout;
    @Json(name = "additional_dog_price")
    private float additionalDogPrice;
    @Json(name = "additional_dog_payout")
    private float additionalDogPayout;
    @Json(name = "cancel_price")
    private float cancelPrice;
    @Json(name = "cancel_payout")
    private float cancelPayout;
    @Json(name = "service_fee")
    private float serviceFee;
    /**
     * For this boolean, Lombok drops the repeated prefix and names the accessors isSurgeable() and
     * setSurgeable().
     */
    @Json(name = "is_surgeable")
    private boolean isSurgeable;
    @Json(name = "sort_order")
    private int sortOrder;
    @Json(name = "slider_bar_order")
    private int sliderBarOrder;
    @Json(name = "pricing_order")
    private int pricingOrder;
    @Json(name = "category")
    private String category;
    @Json(name = "recurring_discount")
    private float recurringDiscount;
    @Json(name = "min_price")
    private float minPrice;
    @Json(name = "name_slider")
    private String nameSlider;
    @Json(name = "uses_mitm_numbers")
    private boolean usesMitmNumbers;
    @Json(name = "minutes")
    private int minutes;
    @Json(name = "price_per_dog")
    private float pricePerDog;
    @Json(name = "type")
    private String type;
    /**
     * Also public. If the walk_type_id key is absent, the field keeps the int default of 0.
     */
    @Json(name = "walk_type_id")
    public int walkTypeId;
}
