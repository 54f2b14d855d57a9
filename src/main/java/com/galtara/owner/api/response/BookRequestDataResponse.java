/*
 * Envelope for a booking change request: the top-level data key is decoded into RebookRequestV2.
 * That object holds the dates, times, dogs, walker and price, a Change listing current versus new
 * dog ids, and the affected walk as a WalkChangeRequest.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.galtara.owner.api.request.StartWindow;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BookRequestDataResponse {

    @Json(name = "data")
    public RebookRequestV2 rebookRequestV2;

    /**
     * The nested types implement Serializable so the whole request can go through Java
     * serialization; that only succeeds if referenced types such as LastSchedule, DogV2,
     * StartWindow and Walker are serializable too.
     */
    public static final class RebookRequestV2 implements Serializable {
        public LastSchedule access_details;
        public List<String> addOnTags;
        public String allowedCustomService;
        public Change change;
        public String date;
        public List<Integer> days;
        public List<DogV2> dogs;
        @Nullable
        public String end_time;
        @Nullable
        public String end_date;
        /**
         * BigDecimal keeps the estimated price exact instead of rounding it as a float would.
         */
        public BigDecimal estimated_price;
        public Integer id;
        public Boolean is_recurring;
        public List<String> scheduled_days;
        public String serviceType;
        public String sitting_notes;
        public String start_time;
        public List<StartWindow> start_windows;
        public String state;
        public String training_goals;
        public String type;
        public WalkChangeRequest walk;
        public Integer walk_type_id;
        public Walker walker;
    }

    public static class Change implements Serializable {
        public DogsChange dogs;
    }

    public static class DogsChange implements Serializable {
        public List<Integer> current;
        /**
         * new is a Java keyword, so the key is mapped onto a field named newDogs.
         */
        @Json(name = "new")
        public List<Integer> newDogs;
    }

    public static class WalkChangeRequest implements Serializable {
        public LastSchedule access_details;
        public String date;
        public List<DogV2> dogs;
        public Integer id;
        public Boolean is_recurring;
        public Integer walk_type_id;
    }
}
