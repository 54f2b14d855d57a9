/*
 * Moshi maps each snake_case key of a flash-sale offer reply onto these fields, and Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;
import lombok.Data;

@Data
public class FlashSaleOfferDetailResponse {
    @Json(name = "success")
    private boolean success;
    @Json(name = "offer_id")
    private int offerId;
    @Json(name = "expires_at")
    private long expiresAt;
    /**
     * Discount and walk time arrive as strings, not numbers.
     */
    @Json(name = "discount_percent")
    private String discountPercent;
    @Json(name = "is_booked")
    private boolean isBooked;
    @Json(name = "neighbor_walk_time")
    private String neighborWalkTime;
    @Json(name = "error_code")
    private String errorCode;
    @Json(name = "error")
    private String error;
}
