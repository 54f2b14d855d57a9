/*
 * Cancellation result with a message and the booking request id.
 */
package com.galtara.owner.api.response;

public class CancelBookingResponse {

    public Data data;
    public String message;

    public static class Data {
        /**
         * This field has package access, so only classes in this package can read it directly.
         */
        Integer booking_request_id;
    }
}
