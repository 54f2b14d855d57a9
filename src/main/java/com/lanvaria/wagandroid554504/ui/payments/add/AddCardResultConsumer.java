package com.lanvaria.wagandroid554504.ui.payments.add;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Forwards add-card subscription and error events to the screen; kind 0 handles the subscription,
 * any other kind reports the error.
 */
public final class AddCardResultConsumer implements Consumer {
    public final int kind;
    public final AddCardScreen screen;

    public AddCardResultConsumer(AddCardScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 is special-cased; every other value treats obj as a Throwable, and a wrong
        // type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                AddCardPresenterImpl.onSubscribe(this.screen, (Disposable) obj);
                return;
            default:
                this.screen.onCardAddError((Throwable) obj);
                return;
        }
    }
}
