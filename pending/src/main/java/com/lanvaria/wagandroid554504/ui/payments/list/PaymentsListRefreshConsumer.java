/*
 * Bundles ten RxJava consumer bodies into one class: each instance keeps an index and a Kotlin
 * Function1 callback, and accept passes the emitted value and that callback to a static method
 * picked by the index. Indices 0 to 2 go to the refresh helper class nested in
 * PaymentsListFragment, the rest to PaymentsListFragment itself. The emitted value stays an
 * untyped Object here, so nothing checks its type before the target method receives it.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PaymentsListRefreshConsumer implements Consumer {
    public final int index;
    public final Function1 callback;

    public PaymentsListRefreshConsumer(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // The first three indices share one helper and differ only in which of its
                // subscribe, success or error entry points receives the value.
                PaymentsListFragment$refresh$disposableForFF$1.invokeOnSubscribe(obj, function1);
                return;
            case 1:
                PaymentsListFragment$refresh$disposableForFF$1.invokeOnSuccess(obj, function1);
                return;
            case 2:
                PaymentsListFragment$refresh$disposableForFF$1.invokeOnError(obj, function1);
                return;
            case 3:
                PaymentsListFragment.invokeRefresh23(obj, function1);
                return;
            case 4:
                PaymentsListFragment.invokeMakeDefaultSelected24(obj, function1);
                return;
            case 5:
                PaymentsListFragment.invokeMakeDefaultSelected25(obj, function1);
                return;
            case 6:
                PaymentsListFragment.invokeDeleteCardSelected26(obj, function1);
                return;
            case 7:
                PaymentsListFragment.invokeDeleteCardSelected28(obj, function1);
                return;
            case 8:
                PaymentsListFragment.invokeRefresh8(obj, function1);
                return;
            default:
                PaymentsListFragment.invokeRefresh9(obj, function1);
                return;
        }
    }
}
