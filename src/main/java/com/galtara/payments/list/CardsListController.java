/*
 * Turns a list of cards into one row model each, keyed by the card's id, and reports taps on a row
 * to the one registered selection listener.
 */
package com.galtara.payments.list;

import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;
import com.galtara.payments.model.CreditCard;

import java.util.List;

public final class CardsListController extends TypedEpoxyController<List<CreditCard>> {
  /**
   * Null until setCardSelectionListener is called; setting it again replaces the previous
   * listener.
   */
  private CardSelectionListener cardSelectionListener;

  public interface CardSelectionListener {
    void onCreditCardSelected(CreditCard creditCard);
  }

  public void setCardSelectionListener(CardSelectionListener cardSelectionListener) {
    this.cardSelectionListener = cardSelectionListener;
  }

  @Override
  public void buildModels(List<CreditCard> creditCards) {
    // An empty list yields no rows.
    for (CreditCard creditCard : creditCards) {
      // The card id is the row id, so rows with the same id across rebuilds are treated as the
      // same row.
      new CreditCardListItem_()
          .id(creditCard.id())
          .creditCard(creditCard)
          .clickListener(new CardClickListener(creditCard))
          .addTo(this);
    }
  }

  public final class CardClickListener implements View.OnClickListener {
    private final CreditCard creditCard;

    private CardClickListener(CreditCard creditCard) {
      this.creditCard = creditCard;
    }

    @Override
    public void onClick(View view) {
      // Taps that arrive before a listener is set are ignored.
      if (cardSelectionListener != null) {
        cardSelectionListener.onCreditCardSelected(creditCard);
      }
    }
  }
}
