/*
 * Names one existing vaccination record to delete, by its id.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class VaccinationDeleteRequest {

    @Json(name = "id")
    public Integer id;
}
