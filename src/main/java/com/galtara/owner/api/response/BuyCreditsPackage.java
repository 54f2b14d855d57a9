/*
 * Result of buying a credit package: the new balance, whether the card was rejected as invalid,
 * and the card used.
 */
package com.galtara.owner.api.response;

public class BuyCreditsPackage {
    public final double balance;
    public final boolean is_card_invalid;
    public final CardResponse card;

    public BuyCreditsPackage(double balance, boolean is_card_invalid, CardResponse card) {
        this.balance = balance;
        this.is_card_invalid = is_card_invalid;
        this.card = card;
    }
}
