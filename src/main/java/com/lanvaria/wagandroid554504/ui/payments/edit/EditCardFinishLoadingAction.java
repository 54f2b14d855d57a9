/*
 * Wraps an EditCardScreen as an RxJava Action whose run ends the screen's loading state; whatever
 * index is stored, run calls onFinishLoading, so the index does not change the outcome.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import io.reactivex.functions.Action;

public final class EditCardFinishLoadingAction implements Action {
    public final int index;
    public final EditCardScreen screen;

    public EditCardFinishLoadingAction(EditCardScreen editCardScreen, int index) {
        this.index = index;
        this.screen = editCardScreen;
    }

    @Override
    public final void run() {
        EditCardScreen editCardScreen = this.screen;
        switch (this.index) {
            case 0:
                editCardScreen.onFinishLoading();
                return;
            default:
                editCardScreen.onFinishLoading();
                return;
        }
    }
}
