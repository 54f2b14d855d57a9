/*
 * Holds a message and a list of scheduled services, each with dates, times, type and ids; both
 * classes are Serializable so they can travel through Java serialization.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UpcomingServicesResponse implements Serializable {

    public String message;
    public List<ScheduleEntry> data;

    public static final class ScheduleEntry implements Serializable {

        /**
         * Kept as a String, not a boolean.
         */
        public String is_recurring;
        public Date date;
        public Date end_date;
        public String start_time;
        public String service_type;

        public Integer id;

        /**
         * The only field marked nullable, so a missing walk type is expected.
         */
        @Nullable
        public Integer walk_type_id;
        public Integer schedule_id;
    }
}
