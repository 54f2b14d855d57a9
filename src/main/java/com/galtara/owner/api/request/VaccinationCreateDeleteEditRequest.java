/*
 * Carries created, edited and deleted vaccination records in one request; each list starts null
 * until filled.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

@Data
public class VaccinationCreateDeleteEditRequest {

    @Json(name = "created")
    public List<VaccinationCreateRequest> created = null;

    @Json(name = "edited")
    public List<VaccinationEditRequest> edited = null;

    @Json(name = "deleted")
    public List<VaccinationDeleteRequest> deleted = null;
}
