/*
 * Converts PaymentMethodResponse items into CreditCard values in list order. It applies the same
 * mapping that ApiCardsToCreditCardArray applies to CardResponse records, but reads camel-case
 * fields and declares no checked exception.
 */
package com.galtara.payments.model.transform;

import com.galtara.payments.api.response.PaymentMethodResponse;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.util.CardUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class WagPaymentsModuleTransformApiCardsToCreditCardArray implements Function<List<PaymentMethodResponse.PaymentMethodsItem>, List<CreditCard>> {
  @Override
  public List<CreditCard> apply(@NonNull List<PaymentMethodResponse.PaymentMethodsItem> paymentMethods) {
    ArrayList<CreditCard> cards = new ArrayList<>(paymentMethods.size());
    for (PaymentMethodResponse.PaymentMethodsItem paymentMethod : paymentMethods) {
      // Only the last two digits of expYear are kept, e.g. 2031 % 100 = 31; an empty input list
      // yields an empty list.
      cards.add(CreditCard.create(
          paymentMethod.id,
          CardUtils.getCardBrad(paymentMethod.brand),
          paymentMethod.last4,
          paymentMethod.expMonth,
          paymentMethod.expYear % 100,
          paymentMethod.isDefault));
    }
    return cards;
  }
}
