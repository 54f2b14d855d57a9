/*
 * One new vaccination: the vaccine id and a date string.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

public class VaccinationCreateRequest {

    @Json(name = "vaccine_id")
    public int vaccineId;

    @Json(name = "date")
    public String date;
}
