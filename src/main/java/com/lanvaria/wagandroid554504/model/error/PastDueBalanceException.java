/*
 * Checked exception that carries a card's last four digits and an outstanding balance. It is built
 * either from the two raw values or from a PastDueInfo response, and both values are final once
 * set.
 */
package com.lanvaria.wagandroid554504.model.error;

import com.galtara.owner.api.response.PastDueInfo;

public class PastDueBalanceException extends Exception {

    private final String cardLastFour;
    private final double balance;

    public PastDueBalanceException(String cardLastFour, double balance) {
        this.cardLastFour = cardLastFour;
        this.balance = balance;
    }

    public PastDueBalanceException(PastDueInfo pastDueInfo) {
        // This reads card.last4 directly, so a PastDueInfo whose card is null throws
        // NullPointerException instead of building the exception.
        this(pastDueInfo.card.last4, pastDueInfo.past_due);
    }

    public double getBalance() {
        return balance;
    }

    public String getCardLastFour() {
        return cardLastFour;
    }
}
