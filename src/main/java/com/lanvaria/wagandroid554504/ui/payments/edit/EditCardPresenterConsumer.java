/*
 * Supplies the subscribe and error consumers for the edit-card presenter's RxJava calls from one
 * class. Even indices expect the Disposable given on subscription and start the matching loading
 * step for update, delete or make-default; odd indices expect a Throwable and report it through
 * onCardUpdateError. Passing the wrong kind of object for an index fails with a
 * ClassCastException.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EditCardPresenterConsumer implements Consumer {
    public final int index;
    public final EditCardScreen screen;

    public EditCardPresenterConsumer(EditCardScreen editCardScreen, int index) {
        this.index = index;
        this.screen = editCardScreen;
    }

    @Override
    public final void accept(Object obj) {
        EditCardScreen editCardScreen = this.screen;
        switch (this.index) {
            case 0:
                EditCardPresenterImpl.startLoadingOnUpdate(editCardScreen, (Disposable) obj);
                return;
            case 1:
                editCardScreen.onCardUpdateError((Throwable) obj);
                return;
            case 2:
                EditCardPresenterImpl.startLoadingOnDelete(editCardScreen, (Disposable) obj);
                return;
            case 3:
                editCardScreen.onCardUpdateError((Throwable) obj);
                return;
            case 4:
                EditCardPresenterImpl.startLoadingOnMakeDefault(editCardScreen, (Disposable) obj);
                return;
            // Index 5 and any larger or negative value are read as an error, so the object must be
            // a Throwable.
            default:
                editCardScreen.onCardUpdateError((Throwable) obj);
                return;
        }
    }
}
