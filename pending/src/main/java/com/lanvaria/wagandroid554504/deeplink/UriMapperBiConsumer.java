/*
 * Adapts a two-argument RxJava callback to one of five static handlers on UriToIntentMapper,
 * chosen by the integer fixed at construction; the stored Kotlin callback goes first, then both
 * received values in the order they arrived.
 */
package com.lanvaria.wagandroid554504.deeplink;

import io.reactivex.functions.BiConsumer;

import kotlin.jvm.functions.Function2;

/* Dispatches to one of the UriToIntentMapper two-argument handlers chosen by selector. */
public final class UriMapperBiConsumer implements BiConsumer {
    public final Function2 callback;
    public final int selector;

    /**
     * The callback comes before the selector here, the reverse of PreferredWalkerConsumer's
     * constructor.
     */
    public UriMapperBiConsumer(Function2 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object first, Object second) {
        int selector = this.selector;
        Function2 callback = this.callback;
        switch (selector) {
            case 0:
                UriToIntentMapper.acceptMapAppLinkResult(callback, first, second);
                return;
            case 1:
                UriToIntentMapper.acceptMapAppLinkUser(callback, first, second);
                return;
            case 2:
                UriToIntentMapper.acceptMapAppLinkError(callback, first, second);
                return;
            case 3:
                UriToIntentMapper.acceptCohortIntent(callback, first, second);
                return;
            // Selectors above 3, and any negative value, reach acceptTrustedContact.
            default:
                UriToIntentMapper.acceptTrustedContact(callback, first, second);
                return;
        }
    }
}
