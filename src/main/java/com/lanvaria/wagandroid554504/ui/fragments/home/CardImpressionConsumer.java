/*
 * Logs a Braze impression for each accepted value, which must be a Card.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import com.braze.models.cards.Card;

import java.util.function.Consumer;

public final class CardImpressionConsumer implements Consumer {
  @Override
  public final void accept(Object value) {
    ((Card)value).logImpression();
  }
}
