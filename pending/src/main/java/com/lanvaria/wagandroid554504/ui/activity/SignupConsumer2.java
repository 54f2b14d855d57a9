/*
 * An RxJava Consumer that routes each emitted value to one of two static handlers on
 * SignupActivity$3, chosen by the action code fixed at construction. Each branch casts the value,
 * so the caller must pair each code with the matching value type.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SignupConsumer2 implements Consumer {
    // Selects which callback accept() forwards to.
    public final int action;
    public final SignupActivity$3 callback;

    public SignupConsumer2(SignupActivity$3 callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                SignupActivity$3.onBranchTemplateResponse(this.callback, (List) obj);
                return;
            // Every action other than 0 lands here, so the value must be a Throwable or the cast
            // throws a ClassCastException.
            default:
                SignupActivity$3.onBranchTemplateError(this.callback, (Throwable) obj);
                return;
        }
    }
}
