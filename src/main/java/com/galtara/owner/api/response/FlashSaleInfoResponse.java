/*
 * Holds the JSON reply describing a flash sale offer: a success flag, a status code and a nested
 * DataInfo whose owner, offer, status, time and discount values come in as strings.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FlashSaleInfoResponse {

    @Json(name = "success")
    private boolean success;

    @Json(name = "status_code")
    private int statusCode;

    @Json(name = "data")
    private DataInfo data;

    @Data
    @NoArgsConstructor
    public static class DataInfo {
        /**
         * These keys are camelCase, unlike the snake_case keys of the outer object, and must match
         * the JSON exactly.
         */
        @Json(name = "ownerId")
        private Integer ownerId;

        @Json(name = "offerId")
        private String offerId;

        @Json(name = "status")
        private String status;

        /**
         * Times arrive as strings, so any arithmetic on them needs parsing first.
         */
        @Json(name = "expiresAtUnixTime")
        private String expiresAtUnixTime;

        @Json(name = "offeredStartUnixTime")
        private String offeredStartUnixTime;

        @Json(name = "discountPercent")
        private String discountPercent;

        /**
         * Calls equalsIgnoreCase on the constant, so a null status yields false instead of
         * throwing; for example "BOOKABLE" yields true.
         */
        public boolean isValidFlashSale() {
            return "bookable".equalsIgnoreCase(this.status);
        }
    }
}
