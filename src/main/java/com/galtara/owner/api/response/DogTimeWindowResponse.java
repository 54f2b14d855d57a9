/*
 * Lombok adds accessors for the three Moshi-mapped fields; outside code reads the private
 * preciseTimeDescription through its generated getter.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

@Data
public class DogTimeWindowResponse {
    @Json(name = "success")
    public boolean success;
    @Json(name = "time_windows")
    public List<TimeWindowsItem> timeWindows;
    @Json(name = "precise_time_description")
    private String preciseTimeDescription;
}
