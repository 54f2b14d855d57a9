/*
 * Immutable wrapper around a list of CardResponse values, stored as passed in.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class GetCardsResponse {

    public final List<CardResponse> all_cards;

    public GetCardsResponse(List<CardResponse> all_cards) {
        this.all_cards = all_cards;
    }
}
