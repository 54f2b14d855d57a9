/*
 * Immutable set of values describing a sitting to be priced: dates and times as strings, a dogs
 * string, counts, flags and a walk type id.
 */
package com.galtara.owner.api.response;

public class SittingPrice {
    public final String id;
    public final String dogs;
    public final String start_date;
    /**
     * Counts and flags here are primitive int and boolean, so a missing JSON key becomes 0 or
     * false and cannot be told apart from an explicit value. Sitting uses boxed types, which keep
     * null instead.
     */
    public final int minutes_until_unpreferred;
    public final String end_date;
    public final String start_time;
    public final int has_pickup_and_dropoff;
    public final int pick_best_available_sitters;
    public final int dog_count;
    public final boolean sitter_should_stay;
    public final String end_time;
    public final boolean shots_up_to_date;
    public final int walk_type_id;

    public SittingPrice(String id, String dogs, String start_date, int minutes_until_unpreferred, String end_date, String start_time, int has_pickup_and_dropoff, int pick_best_available_sitters, int dog_count, boolean sitter_should_stay, String end_time, boolean shots_up_to_date, int walk_type_id) {
        this.id = id;
        this.dogs = dogs;
        this.start_date = start_date;
        this.minutes_until_unpreferred = minutes_until_unpreferred;
        this.end_date = end_date;
        this.start_time = start_time;
        this.has_pickup_and_dropoff = has_pickup_and_dropoff;
        this.pick_best_available_sitters = pick_best_available_sitters;
        this.dog_count = dog_count;
        this.sitter_should_stay = sitter_should_stay;
        this.end_time = end_time;
        this.shots_up_to_date = shots_up_to_date;
        this.walk_type_id = walk_type_id;
    }
}
