/*
 * MVI presenter that merges three view intents into partial PastBalanceViewStates and folds them
 * with PastBalanceViewState.reduce into the state rendered on the view; retry requests go through
 * paymentsRepository.payPastDueBalance.
 */
package com.galtara.payments.pastbalance;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.galtara.commons.mvi.Intents;
import com.galtara.payments.repo.PaymentsRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

final class PastBalancePresenter extends MviBasePresenter<PastBalanceView, PastBalanceViewState> {
  private final PaymentsRepository paymentsRepository;

  public PastBalancePresenter(PaymentsRepository paymentsRepository) {
    this.paymentsRepository = paymentsRepository;
  }

  @Override
  public void bindIntents() {
    Observable<PastBalanceViewState> pastBalanceInfoIntent = intent(new PastBalanceStep(0)::bind)
            .compose(Intents.log("Past balance"))
            .map(new PastBalanceMapper(0));
    Observable<PastBalanceViewState> cardsIntent = intent(new PastBalanceStep(1)::bind)
            .compose(Intents.log("Credit cards"))
            .map(new PastBalanceMapper(1));
    // switchMap drops a still-running payment call when a new retry arrives, and startWith emits
    // an isRetryingCard-true state before the result.
    Observable<PastBalanceViewState> payments = intent(new PastBalanceStep(2)::bind)
        .compose(Intents.log("Retry card"))
        .switchMap(aBoolean -> paymentsRepository.payPastDueBalance()
                .map(new PastBalanceMapper(2))
                .startWith(PastBalanceViewState.retryCard())
                .observeOn(AndroidSchedulers.mainThread()));

    Observable<PastBalanceViewState> states =
            Observable.merge(pastBalanceInfoIntent, cardsIntent, payments);

    // scan without a seed passes the first state through unchanged and reduces each later one into
    // the running state, which accept then renders.
    subscribeViewState(states.scan(new PastBalanceStep(3)), new PastBalanceStep(4)::accept);
  }
}
