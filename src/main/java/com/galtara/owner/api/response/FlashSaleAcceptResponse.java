/*
 * Holds the JSON reply to accepting a flash sale: success flag, schedule and flash sale ids, and
 * error code and message.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FlashSaleAcceptResponse {


    @Json(name = "success")
    private boolean success;

    @Json(name = "schedule_id")
    private String scheduleId;

    @Json(name = "flash_sale_id")
    private String flashSaleId;

    @Json(name = "error_code")
    private String errorCode;

    @Json(name = "error")
    private String error;
}
