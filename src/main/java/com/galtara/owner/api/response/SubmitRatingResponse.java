/*
 * Immutable result of submitting a rating, read by Moshi with the snake_case JSON keys mapped to
 * camelCase fields through @Json.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import io.reactivex.annotations.NonNull;

public class SubmitRatingResponse {

    @Json(name = "tip_payment_failure")
    public final boolean tipPaymentFailure;

    @Json(name = "past_due_info")
    public final PastDueInfo pastDueInfo;

    @Json(name = "credit_amount")
    public final double creditAmount;

    public SubmitRatingResponse(
            boolean tipPaymentFailure,
            @NonNull PastDueInfo pastDueInfo,

            double creditAmount
    ) {
        this.tipPaymentFailure = tipPaymentFailure;
        // The @NonNull mark on pastDueInfo only declares the contract; the constructor itself does
        // no null check.
        this.pastDueInfo = pastDueInfo;
        this.creditAmount = creditAmount;
    }
}
