/*
 * Past-due amount with its card; the constructor takes an int and widens it to the double field.
 */
package com.galtara.owner.api.response;

public class PastDueInfo {
    public final CardResponse card;
    public final double past_due;

    public PastDueInfo(CardResponse card, int past_due) {
        this.card = card;
        this.past_due = past_due;
    }
}
