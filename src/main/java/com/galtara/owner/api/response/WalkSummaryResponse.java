/*
 * Immutable snapshot of one walk as returned by the API. It holds identifiers, the walker, price
 * and tip figures, flags such as is_poo, is_pee and is_door_locked, media links, and local start
 * and end times. Every field is a boxed type or object reference assigned once by the constructor,
 * so any of them may be null and must be checked before unboxing.
 */
package com.galtara.owner.api.response;

public class WalkSummaryResponse {

    /**
     * Takes all 28 values positionally in field order. Neighbours of the same type, such as time
     * and distance or price and price_before_discount, still compile when swapped, so keep call
     * sites in this exact order.
     */
    public WalkSummaryResponse(Integer schedule_id, Integer walk_id, Boolean is_dog_rated, Boolean is_poo, Boolean is_pee, Boolean is_door_locked, Float time, Float distance, String photo_url, String video_url, String note, Boolean is_completed, Walker walker, Float price, Float price_before_discount, Integer dog_count, WalkType walk_type, Boolean price_is_discounted, Sitting sitting, String walk_started_local, String walk_completed_local, Boolean is_recurring, FeatureFlags feature_flags, Integer tip_type, Float tip_amount, Float price_4realz, Float price_4realz_before_discount, String allowedCustomService) {
        this.schedule_id = schedule_id;
        this.walk_id = walk_id;
        this.is_dog_rated = is_dog_rated;
        this.is_poo = is_poo;
        this.is_pee = is_pee;
        this.is_door_locked = is_door_locked;
        this.time = time;
        this.distance = distance;
        this.photo_url = photo_url;
        this.video_url = video_url;
        this.note = note;
        this.is_completed = is_completed;
        this.walker = walker;
        this.price = price;
        this.price_before_discount = price_before_discount;
        this.dog_count = dog_count;
        this.walk_type = walk_type;
        this.price_is_discounted = price_is_discounted;
        this.sitting = sitting;
        this.walk_started_local = walk_started_local;
        this.walk_completed_local = walk_completed_local;
        this.is_recurring = is_recurring;
        this.feature_flags = feature_flags;
        this.tip_type = tip_type;
        this.tip_amount = tip_amount;
        this.price_4realz = price_4realz;
        this.price_4realz_before_discount = price_4realz_before_discount;
        this.allowedCustomService = allowedCustomService;
    }

    public final Integer schedule_id;
    public final Integer walk_id;

    public final Boolean is_dog_rated;
    public final Boolean is_poo;
    public final Boolean is_pee;
    public final Boolean is_door_locked;
    public final Float time;
    public final Float distance;
    public final String photo_url;
    public final String video_url;
    public final String note;
    /**
     * Boolean flags like this one throw NullPointerException if unboxed while null, e.g. in if
     * (summary.is_completed); Boolean.TRUE.equals avoids that.
     */
    public final Boolean is_completed;
    public final Walker walker;
    public final Float price;
    public final Float price_before_discount;
    public final Integer dog_count;
    public final WalkType walk_type;
    public final Boolean price_is_discounted;
    public final Sitting sitting;
    /**
     * Start and completion times are kept as unparsed strings, and this class does no date
     * parsing.
     */
    public final String walk_started_local;
    public final String walk_completed_local;
    public final Boolean is_recurring;
    public final FeatureFlags feature_flags;
    public final Integer tip_type;
    public final Float tip_amount;
    public final Float price_4realz;
    public final Float price_4realz_before_discount;
    public final String allowedCustomService;
}
