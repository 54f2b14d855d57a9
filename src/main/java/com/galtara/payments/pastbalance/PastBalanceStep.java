/*
 * Untyped helper whose methods serve the presenter separately: bind picks a view intent by kind,
 * apply is the scan accumulator that calls PastBalanceViewState.reduce, and accept renders a state
 * on the view. kind affects only bind, so the instances built with 3 and 4 for apply and accept
 * act like any other.
 */
package com.galtara.payments.pastbalance;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public final class PastBalanceStep implements BiFunction {

    /**
     * Selects the intent bound by {@link #bind}: 0 past balance info, 1 credit cards,
     * anything else retry card.
     */
    public final int kind;

    public PastBalanceStep(int kind) {
        super( );
        this.kind = kind;
    }

    public final void accept(MvpView view, Object viewState) {
        ((PastBalanceView)view).render((PastBalanceViewState)viewState);
    }

    @Override
    public final Object apply(Object state, Object newState) {
        return PastBalanceViewState.reduce((PastBalanceViewState)state, (PastBalanceViewState)newState);
    }

    public final Observable bind(MvpView view) {
        switch (this.kind) {
            case 0:
                return ((PastBalanceView)view).pastBalanceInfoIntent();
            case 1:
                return ((PastBalanceView)view).creditCardsIntent();
            default:
                return ((PastBalanceView)view).retryCardIntent();
        }
    }
}
