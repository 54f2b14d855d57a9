/*
 * Training booking result with a success flag, a status code and a data block of schedule ids and
 * the first walk id.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * {
 * "success": true,
 * "status_code": 200,
 * "data": {
 * "first_walk_id": 1,
 * "schedules": [
 * 1,
 * 2
 * ]
 * }
 * }
 */

@lombok.Data
public class BookTrainingResponse {

    @Json(name = "success")
    private boolean success;
    @Json(name = "status_code")
    private int status_code;
    @Json(name = "data")
    private Data data;

    /**
     * The nested class is itself named Data, which would clash with an imported lombok.Data, so
     * the annotation is written fully qualified.
     */
    @lombok.Data
    public static class Data {

        @Json(name = "schedules")
        @Nullable
        private List<Integer> schedules;
        @Json(name = "first_walk_id")
        @Nullable
        private Integer firstWalkId;
    }

}
