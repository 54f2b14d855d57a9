/*
 * Immutable reply carrying an invalid-card flag and a list of all cards, both set once by the
 * constructor.
 */
package com.galtara.payments.api.response;

import java.util.List;

public class AddCreditCardResponse {

  public final boolean is_card_invalid;

  public final List<CardResponse> all_cards;

  public AddCreditCardResponse(boolean is_card_invalid, List<CardResponse> all_cards) {
    this.is_card_invalid = is_card_invalid;
    this.all_cards = all_cards;
  }
}
