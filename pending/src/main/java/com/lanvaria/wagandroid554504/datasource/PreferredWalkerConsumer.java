/*
 * Forwards each value an RxJava stream delivers to one of three static handlers on
 * PreferredWalkerBoundaryCallback, picked by the integer fixed at construction, and passes that
 * handler the stored Kotlin callback along with the value.
 */
package com.lanvaria.wagandroid554504.datasource;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/* Dispatches to one of the PreferredWalkerBoundaryCallback handlers chosen by selector. */
public final class PreferredWalkerConsumer implements Consumer {
    public final Function1 callback;
    public final int selector;

    public PreferredWalkerConsumer(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int selector = this.selector;
        Function1 callback = this.callback;
        switch (selector) {
            case 0:
                PreferredWalkerBoundaryCallback.acceptSubscription(value, callback);
                return;
            case 1:
                PreferredWalkerBoundaryCallback.acceptError(value, callback);
                return;
            // Every selector other than 0 or 1, including negative ones, ends here; selector 2 and
            // selector 7 both call acceptResponse.
            default:
                PreferredWalkerBoundaryCallback.acceptResponse(value, callback);
                return;
        }
    }
}
