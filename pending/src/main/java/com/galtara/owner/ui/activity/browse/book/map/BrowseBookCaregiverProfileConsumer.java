/*
 * An RxJava Consumer that passes each emitted value, together with the Function1 it holds, to one
 * of two static result handlers on BrowseBookCaregiverProfileActivityV2, chosen by the id given at
 * construction.
 */
package com.galtara.owner.ui.activity.browse.book.map;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class BrowseBookCaregiverProfileConsumer implements Consumer {
    // Selects which activity handler this consumer forwards the value to.
    public final int id;
    /**
     * Handed on unchanged to the chosen handler; the consumer never invokes it itself.
     */
    public final Function1 function;

    public BrowseBookCaregiverProfileConsumer(int i, Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                BrowseBookCaregiverProfileActivityV2.handleFirstResult(obj, this.function);
                return;
            // Any id other than 0 sends the value to handleSecondResult.
            default:
                BrowseBookCaregiverProfileActivityV2.handleSecondResult(obj, this.function);
                return;
        }
    }
}
