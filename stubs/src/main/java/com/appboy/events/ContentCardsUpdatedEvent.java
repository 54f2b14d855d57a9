// Stand-in for the old Appboy SDK (not served here): only the members the app calls.
package com.appboy.events;

import com.appboy.models.cards.Card;
import java.util.ArrayList;
import java.util.List;

public final class ContentCardsUpdatedEvent {
    private final List<Card> cards;

    public ContentCardsUpdatedEvent(List<Card> cards) {
        this.cards = new ArrayList<>(cards);
    }

    public List<Card> getAllCards() {
        return new ArrayList<>(cards);
    }
}
