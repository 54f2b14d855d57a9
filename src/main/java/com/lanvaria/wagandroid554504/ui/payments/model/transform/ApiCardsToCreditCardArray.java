/*
 * Converts a list of card API responses into CreditCard models, one per entry and in the same
 * order, as an RxJava Function that can be used in a map step. An empty input list gives an empty
 * result list.
 */
package com.lanvaria.wagandroid554504.ui.payments.model.transform;

import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.stripe.android.model.CardBrand;
import com.galtara.owner.api.response.CardResponse;
import com.galtara.payments.util.CardUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApiCardsToCreditCardArray implements Function<List<CardResponse>,List<CreditCard>> {

    @Override
    public List<CreditCard> apply(@NonNull List<CardResponse> cardResponse) throws Exception {
        // The list capacity is preset to the input size because every entry produces exactly one
        // card.
        ArrayList<CreditCard> cards = new ArrayList<>(cardResponse.size());
        int size = cardResponse.size();
        for(int i = 0; i < size; i++){

            CardResponse creditCard = cardResponse.get(i);

            // The expiry year is cut to two digits with modulo 100, so 2027 becomes 27. The brand
            // string is mapped through CardUtils.getCardBrad.
            cards.add(new CreditCard(creditCard.id, CardUtils.getCardBrad(creditCard.brand), creditCard.last4,
                    creditCard.exp_month, creditCard.exp_year % 100, creditCard.tokenization_method,
                    creditCard.is_default));
        }

        return cards;
    }
}
