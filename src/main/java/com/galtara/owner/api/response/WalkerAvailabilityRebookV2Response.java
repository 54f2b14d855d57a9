/*
 * Mutable reply holder: data groups booking request ids, service times with their dog ids, and an
 * availability flag, with message alongside it.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class WalkerAvailabilityRebookV2Response {

    public DupeWalkData data;

    public String message;

    public static final class ServiceTimes {
        public String date_time;
        public List<Integer> dog_ids;
    }

    public static final class DupeWalkData {
        public List<Integer> booking_request_ids;
        public List<ServiceTimes> service_times;
        /**
         * Boxed, so it stays null when never set.
         */
        public Boolean walker_is_available;
    }
}
