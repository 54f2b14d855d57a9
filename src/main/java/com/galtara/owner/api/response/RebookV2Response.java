/*
 * Wraps a booking request id in RebookData beside a message and a status code; the id and the code
 * are boxed Integers and can be null.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

public class RebookV2Response {

    public static final class RebookData{

        public Integer booking_request_id;
    }


    public RebookData data;
    public String message;
    @Nullable
    public Integer status_code;
}
