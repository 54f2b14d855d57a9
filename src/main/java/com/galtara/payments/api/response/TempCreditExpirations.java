/*
 * Immutable pair of a string amount and a boxed, possibly null, seconds count, both fixed by the
 * constructor.
 */
package com.galtara.payments.api.response;

public class TempCreditExpirations {
    public final String amount;
    public final Double seconds_until_expiration;

    public TempCreditExpirations(String amount, Double seconds_until_expiration) {
        this.amount = amount;
        this.seconds_until_expiration = seconds_until_expiration;
    }
}
