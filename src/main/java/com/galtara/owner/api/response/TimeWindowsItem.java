/*
 * Mutable time window read from JSON by @Json key, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString for all fields, including the private ones.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class TimeWindowsItem {
    @Json(name = "id")
    public int id;
    @Json(name = "label")
    private String label;
    @Json(name = "start_hour")
    public int startHour;
    @Json(name = "start_minute")
    private int startMinute;
    @Json(name = "end_hour")
    private int endHour;
    @Json(name = "end_minute")
    private int endMinute;
    @Json(name = "end_time")
    private int endTime;


}
