/*
 * Result of adding a card: a flag marking the submitted card invalid, plus the full card list as
 * CardResponse entries, both fixed at construction.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class AddCreditCardResponse {
    public final boolean is_card_invalid;
    public final List<CardResponse> all_cards;

    public AddCreditCardResponse(boolean is_card_invalid, List<CardResponse> all_cards) {
        this.is_card_invalid = is_card_invalid;
        this.all_cards = all_cards;
    }
}
