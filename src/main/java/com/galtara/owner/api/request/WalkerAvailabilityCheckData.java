/*
 * Holds a payload of date, start time, walk type, dogs and walker choice, with Moshi mapping each
 * field to its @Json key.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

public class WalkerAvailabilityCheckData {
    @Json(name = "date")
    public String date;
    /**
     * The field is named time but is written and read under the key start_time.
     */
    @Json(name = "start_time")
    public String time;
    @Json(name = "walk_type_id")
    public Integer walk_type_id;
    @Json(name = "dog_ids")
    public List<Integer> dog_ids;
    @Json(name = "walker_id")
    public Integer walker_id;
    @Json(name = "use_preferred")
    public Boolean use_preferred;
    @Json(name = "use_fastest_available")
    public Boolean use_fastest_available;

    /**
     * The parameters follow the field order. Nothing is validated, so null boxed arguments stay
     * null in the payload.
     */
    public WalkerAvailabilityCheckData(String date, String time, Integer walk_type_id, List<Integer> dog_ids, Integer walker_id, Boolean use_preferred, Boolean use_fastest_available){
        this.date = date;
        this.time = time;
        this.walk_type_id = walk_type_id;
        this.dog_ids = dog_ids;
        this.walker_id = walker_id;
        this.use_preferred = use_preferred;
        this.use_fastest_available = use_fastest_available;
    }
}
