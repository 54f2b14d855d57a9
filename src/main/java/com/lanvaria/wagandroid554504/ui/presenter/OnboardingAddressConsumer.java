/*
 * Forwards one RxJava emission to the add-address presenter, choosing by the type set at
 * construction: 0 passes a Disposable to trackPostDisposable, and any other value passes a
 * Throwable to showPostError. An emission of the wrong class fails its cast with
 * ClassCastException.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OnboardingAddressConsumer implements Consumer {

    public final int type;
    public final OnboardingAddAddressPresenterImpl presenter;

    public OnboardingAddressConsumer(final OnboardingAddAddressPresenterImpl wagPresenter, final int type) {
        this.type = type;
        this.presenter = wagPresenter;
    }

    @Override
    public void accept(final Object response) throws Exception {
        switch (type) {
            case 0:
                presenter.trackPostDisposable((Disposable) response);
                break;
            default:
                presenter.showPostError((Throwable) response);
                break;
        }
    }
}
