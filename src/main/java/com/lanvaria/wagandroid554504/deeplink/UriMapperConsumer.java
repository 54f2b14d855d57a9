package com.lanvaria.wagandroid554504.deeplink;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/* Dispatches to one of the deep link handlers chosen by selector. */
public final class UriMapperConsumer implements Consumer {
    public final Function1 callback;
    public final int selector;

    public UriMapperConsumer(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // Selectors 0 to 4 each name one handler, and every other value goes to the fetch schedule
        // handler.
        // Cases 0 and 1 route to separate nested handler classes, case 2 to the dispatcher
        // activity, and the rest to UriToIntentMapper.
        switch (selector) {
            case 0:
                callback.invoke(value);
                return;
            case 1:
                callback.invoke(value);
                return;
            case 2:
                LinkDispatcherActivity.acceptLinkResult(value, callback);
                return;
            case 3:
                callback.invoke(value);
                return;
            case 4:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
                return;
        }
    }
}
