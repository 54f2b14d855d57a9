package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

/**
 ****************************************************************************
 ******            Data
 * A mapped model class corresponding to data [response] returned by digital service to create schedule.
 * {
 *  "success":false,
 *  "status":"",
 *  "status_code":200,
 *  "data":{
 *     "schedules":[]
 *  }
 * }
 ****************************************************************************
 */

@Data
public class DigitalServiceCreateScheduleResponse {
    /**
     * Primitive field, so an absent key leaves it false and an absent status_code leaves 0.
     */
    @Json(name = "success")
    public boolean success;
    @Json(name = "status")
    private String status;
    @Json(name = "status_code")
    public int status_code;
    /**
     * Null when the payload has no data object; check before reading schedules, which may itself
     * be null.
     */
    @Json(name = "data")
    @Nullable
    private DataInfo dataInfo;

    @Data
    public static class DataInfo {
        @Json(name = "schedules")
        @Nullable
        private List<Integer> schedules;
    }
}
