/*
 * Wraps a list of vaccination records with a success flag; the list starts as an empty ArrayList
 * rather than null.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class VaccinationResponse {
    @Json(name = "vaccinations")
    private List<Vaccinations> vaccinations = new ArrayList();
    @Json(name = "success")
    private boolean success;
}
