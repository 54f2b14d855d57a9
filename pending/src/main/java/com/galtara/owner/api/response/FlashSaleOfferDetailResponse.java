package com.galtara.owner.api.response;

import c.p.a.q;
import lombok.Data;

/**
 * Lombok strips the "is" prefix, so the accessors are isBooked() and setBooked(), not
 * isIsBooked().
 */
@Data
public class FlashSaleOfferDetailResponse {
    @q(name = "success")
    private boolean success;
    @q(name = "offer_id")
    private int offerId;
    @q(name = "expires_at")
    private long expiresAt;
    @q(name = "discount_percent")
    private String discountPercent;
    @q(name = "is_booked")
    private boolean isBooked;
    @q(name = "neighbor_walk_time")
    private String neighborWalkTime;
    @q(name = "error_code")
    private String errorCode;
    @q(name = "error")
    private String error;
}
