/*
 * Mirrors a service-fee reply as public fields: a status code and success flag wrap a data object
 * whose list holds each fee.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class ServiceFeesResponse {
    public ServiceFeeData data;
    public int status_code;
    public boolean success;

    public static class ServiceFeeData {
        public List<ServiceFees> service_fees;
    }

    public static class ServiceFees {
        public int amount_in_cents;
        public String description;
        public String uuid;
    }
}
