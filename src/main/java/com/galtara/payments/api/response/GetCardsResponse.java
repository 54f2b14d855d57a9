/*
 * Immutable reply from the card-listing endpoint that wraps the list of cards.
 */
package com.galtara.payments.api.response;

import java.util.List;

public class GetCardsResponse {

  public final List<CardResponse> all_cards;

  public GetCardsResponse(List<CardResponse> all_cards) {
    this.all_cards = all_cards;
  }
}
