/*
 * Records an outstanding balance against the card with the given last four digits; only
 * clearBalance can change the amount after construction.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

public final class PendingBalance {

    private double balance;
    private final String cardLastFour;

    public PendingBalance(String cardLastFour, double balance) {
        this.cardLastFour = cardLastFour;
        this.balance = balance;
    }

    public void clearBalance() {
        balance = 0;
    }

    public double getBalance() {
        return balance;
    }

    public String getCardLastFour() {
        return cardLastFour;
    }

    /**
     * Strictly positive check: zero, including the value left by clearBalance, or a negative
     * balance reports none pending.
     */
    public boolean hasPendingBalance() {
        return balance > 0.0;
    }
}
