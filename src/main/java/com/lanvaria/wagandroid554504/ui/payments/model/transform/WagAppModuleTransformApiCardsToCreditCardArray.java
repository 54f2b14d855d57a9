/*
 * Converts payment method items into CreditCard models, keeping input order but dropping Apple Pay
 * entries. It works like the card-response transform, except that the tokenization method is
 * always an empty string.
 */
package com.lanvaria.wagandroid554504.ui.payments.model.transform;

import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.stripe.android.model.CardBrand;
import com.galtara.payments.api.response.PaymentMethodResponse;
import com.galtara.payments.util.CardUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WagAppModuleTransformApiCardsToCreditCardArray
      implements Function<List<PaymentMethodResponse.PaymentMethodsItem>, List<CreditCard>> {

  @Override
  public List<CreditCard> apply(@NonNull final List<PaymentMethodResponse.PaymentMethodsItem> cardResponse) {
    final ArrayList<CreditCard> cards = new ArrayList<>(cardResponse.size());
    final int size = cardResponse.size();
    for (int i = 0; i < size; i++) {
      final PaymentMethodResponse.PaymentMethodsItem creditCard = cardResponse.get(i);
      // Objects.equals tolerates a null paymentMethod, so items without one are kept rather than
      // throwing.
      if (!Objects.equals(creditCard.paymentMethod, APPLE_PAY)) {
        // The year is reduced modulo 100, so 2031 becomes 31, and "" fills the tokenization-method
        // slot.
        cards.add(
              new CreditCard(creditCard.id, CardUtils.getCardBrad(creditCard.brand), creditCard.last4,
                    creditCard.expMonth, creditCard.expYear % 100, "",
                    creditCard.isDefault));
      }
    }

    return cards;
  }

  /**
   * This is the paymentMethod value whose items are excluded from the returned list.
   */
  public static final String APPLE_PAY = "apple_pay";
}
