/*
 * RxJava Function that turns a list of CardResponse records into CreditCard values, one per record
 * and in the same order.
 */
package com.galtara.payments.model.transform;

import com.galtara.payments.api.response.CardResponse;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.util.CardUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApiCardsToCreditCardArray implements Function<List<CardResponse>, List<CreditCard>> {
  @Override
  public List<CreditCard> apply(@NonNull List<CardResponse> paymentMethods) throws Exception {
    ArrayList<CreditCard> cards = new ArrayList<>(paymentMethods.size());
    for (CardResponse paymentMethod : paymentMethods) {
      // The result of getCardBrad goes straight into create, which throws NullPointerException on
      // a null brand; the year keeps only two digits, so 2027 becomes 27.
      cards.add(CreditCard.create(
          paymentMethod.id,
          CardUtils.getCardBrad(paymentMethod.brand),
          paymentMethod.last4,
          paymentMethod.exp_month,
          paymentMethod.exp_year % 100,
          paymentMethod.is_default));
    }
    return cards;
  }
}
