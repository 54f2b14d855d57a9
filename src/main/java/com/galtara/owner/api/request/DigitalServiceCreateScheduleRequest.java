/*
 * Carries a digital service schedule request: service type, provider and selection flags, schedule
 * time strings, dog ids and notes, each under a same-named camelCase JSON key.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

@Data
public class DigitalServiceCreateScheduleRequest {
    @Json(name = "serviceTypeId")
    public Integer serviceTypeId;

    @Json(name = "useFastestAvailable")
    private Boolean useFastestAvailable;

    @Json(name = "usePreferred")
    private Boolean usePreferred;

    @Json(name = "providerId")
    private Integer providerId;

    @Json(name = "scheduleTimes")
    private List<String> scheduleTimes;

    @Json(name = "dogs")
    private List<Integer> dogs;

    @Json(name = "notes")
    private String notes;

}
