package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.util.List;

public class ScheduleEstimatePriceForAllServicesResponse {
    /**
     * Moshi reads the services key into this differently named field.
     */
    @Json(name = "services")
    public List<EstimatePriceAvailableService> estimatePriceAvailableServiceList;
}
