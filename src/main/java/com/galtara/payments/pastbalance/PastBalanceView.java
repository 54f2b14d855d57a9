/*
 * View side of the past-balance screen: PastBalanceStep.bind subscribes to its three observables
 * as intents, and the view receives states through render.
 */
package com.galtara.payments.pastbalance;

import com.galtara.commons.mvi.BaseMviView;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;

import io.reactivex.Observable;

import java.util.List;

interface PastBalanceView extends BaseMviView<PastBalanceViewState> {
  Observable<PastBalanceInfo> pastBalanceInfoIntent();
  Observable<List<CreditCard>> creditCardsIntent();
  Observable<Boolean> retryCardIntent();
}
