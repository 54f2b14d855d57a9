/*
 * View side of the card selector: it supplies fetch and card selection intents and renders each
 * reduced state.
 */
package com.galtara.payments.list;

import com.galtara.commons.mvi.BaseMviView;
import com.galtara.payments.model.CreditCard;

import io.reactivex.Observable;

interface CardSelectorView extends BaseMviView<CardSelectorViewState> {

    Observable<Boolean> fetchCreditCardsIntent();

    Observable<CreditCard> cardSelectionIntent();
}
