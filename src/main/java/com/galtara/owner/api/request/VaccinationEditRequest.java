/*
 * Changes to one existing vaccination: the record id, the new vaccine id and the date string.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class VaccinationEditRequest {

    @Json(name = "id")
    public Integer id;

    @Json(name = "vaccine_id")
    public Integer vaccineId;

    @Json(name = "date")
    public String date;
}
