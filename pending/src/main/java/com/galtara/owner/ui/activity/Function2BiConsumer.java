/*
 * Adapts a Kotlin Function2 into an RxJava BiConsumer. Each call passes the callback and both
 * values to one of three static helpers on different activity classes, picked by the index given
 * at construction.
 */
package com.galtara.owner.ui.activity;

import io.reactivex.functions.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class Function2BiConsumer implements BiConsumer {
    public final int index;
    public final Function2 callback;

    /**
     * The function comes first and the index second here, the reverse of Function1Consumer.
     */
    public Function2BiConsumer(Function2 function2, int i) {
        this.index = i;
        this.callback = function2;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Any index other than 0 or 1 falls to the WagHealthServiceSelectionActivity helper.
        switch (this.index) {
            case 0:
                BuyLockBoxActivity.invokeOnResult(this.callback, obj, obj2);
                return;
            case 1:
                GiveWalkGetWalkActivity.invokeTwoArgCallback(this.callback, obj, obj2);
                return;
            default:
                WagHealthServiceSelectionActivity.invokeOnCreateCallback(this.callback, obj, obj2);
                return;
        }
    }
}
