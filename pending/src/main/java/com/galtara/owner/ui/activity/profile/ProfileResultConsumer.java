package com.galtara.owner.ui.activity.profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer for PCGProfileActivity that forwards each result and the callback
 * to the handler selected by kind.
 */
public final class ProfileResultConsumer implements Consumer<Object> {
    /**
     * Values other than 0 all fall through to the status handler, so any unlisted kind behaves
     * like the status case.
     */
    public final int kind;
    public final Function1 callback;

    public ProfileResultConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // Kind 0 routes to the error handler; every other value routes to the status handler.
        switch (kind) {
            case 0: PCGProfileActivity.invokeWagPremiumErrorCallback(t, callback); break;
            default: PCGProfileActivity.invokeWagPremiumStatusCallback(t, callback); break;
        }
    }
}
