/*
 * Immutable record of one temporary credit, with amount and expiration as strings plus a
 * time-until-expiry count and an expires-soon flag.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;

public class TempCreditExpirations {
    public final String amount;
    public final Double seconds_until_expiration;
    public final String expiration;
    public final Boolean expires_soon;

    public TempCreditExpirations(
            @NonNull String amount,

            Double seconds_until_expiration,

            @NonNull String expiration,
            Boolean expires_soon) {
        this.amount = amount;
        this.seconds_until_expiration = seconds_until_expiration;
        this.expiration = expiration;
        this.expires_soon = expires_soon;
    }
}
