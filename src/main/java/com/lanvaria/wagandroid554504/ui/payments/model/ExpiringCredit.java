/*
 * Immutable pair of a credit amount, kept as a string, and the number of seconds left before that
 * credit expires, as a fractional value.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

public final class ExpiringCredit {

    private final String amount;
    private final double secondsUntilExpiration;

    public ExpiringCredit(String amount, double secondsUntilExpiration) {
        this.amount = amount;
        this.secondsUntilExpiration = secondsUntilExpiration;
    }

    public String getAmount() {
        return amount;
    }

    public double getSecondsUntilExpiration() {
        return secondsUntilExpiration;
    }
}
