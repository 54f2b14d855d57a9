/*
 * Turns the view's intents into one stream of card selector states. A true fetch intent loads the
 * card list from the repository. A card selection asks the repository to make that card the
 * default, then reports whether the returned past balance is zero. Both result streams are merged,
 * folded through CardSelectorViewState.reduce starting from the loading state, and rendered.
 */
package com.galtara.payments.list;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.galtara.commons.mvi.Intents;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;
import com.galtara.payments.repo.PaymentsRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

final class CardSelectorPresenter extends MviBasePresenter<CardSelectorView, CardSelectorViewState> {

    private final PaymentsRepository paymentsRepository;

    public CardSelectorPresenter(PaymentsRepository paymentsRepository) {
        this.paymentsRepository = paymentsRepository;
    }

    @Override
    public void bindIntents() {
        // switchMap abandons a fetch still in flight when a newer true intent arrives, so only the
        // latest request reaches the state; false intents are dropped by the filter.
        Observable<CardSelectorViewState> loadCards =
            intent(CardSelectorView::fetchCreditCardsIntent)
            .filter(CardSelectorPresenter::isTrue)
            .compose(Intents.log("Fetch cards"))
            .switchMap(this::fetchCards);

        // Each new selection likewise cancels the previous update's pending results.
        Observable<CardSelectorViewState> setDefaultCard =
            intent(CardSelectorView::cardSelectionIntent)
            .compose(Intents.log("Pay balance"))
            .switchMap(this::setDefaultCard);

        CardSelectorViewState initialState = CardSelectorViewState.loading();

        // scan emits initialState first, then one reduced state for each partial change from
        // either stream.
        Observable<CardSelectorViewState> stateChanges =
            Observable.<CardSelectorViewState>merge(loadCards, setDefaultCard)
                .scan(initialState, CardSelectorViewState::reduce);

        subscribeViewState(stateChanges, CardSelectorView::render);
    }

    /**
     * Unboxes the intent value; a null element would throw NullPointerException here.
     */
    private static boolean isTrue(Boolean isTrue) {
        return isTrue;
    }

    private Observable<CardSelectorViewState> fetchCards(Boolean ignore) {
        return paymentsRepository.fetchCreditCards()
            .map(CardSelectorViewState::create)
            .onErrorReturn(CardSelectorViewState::error)
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Exact double comparison: a balance of 0.0 gives true, while any other value, such as 0.01,
     * gives false.
     */
    private static Boolean isZeroBalance(PastBalanceInfo info) {
        return info.balance() == 0.00;
    }

    /**
     * Emits updatingCard first, then one payment-attempt state per repository emission; a failure
     * becomes an error state instead of terminating the merged stream.
     */
    private Observable<CardSelectorViewState> setDefaultCard(CreditCard creditCard) {
        return paymentsRepository.setDefaultCard(creditCard)
            .map(CardSelectorPresenter::isZeroBalance)
            .map(CardSelectorViewState::pastBalancePaymentAttempt)
            .startWith(CardSelectorViewState.updatingCard())
            .onErrorReturn(CardSelectorViewState::error)
            .observeOn(AndroidSchedulers.mainThread());
    }
}
