/*
 * An RxJava Consumer that captures a target and two extra arguments at construction, then in
 * accept() casts them and the emitted value to the types one of three static handlers expects.
 * Actions 0 and 1 target DrawerActivity: 0 treats the value as a Throwable alongside two
 * StringBuilders, and 1 treats it as an Owner alongside two Strings. Any other action passes an
 * AddCardPresenterImpl, an AddCardScreen, a CreditCard and a PendingBalance to the add-card
 * handler.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.galtara.owner.api.response.Owner;

import io.reactivex.functions.Consumer;

public final class ActionDispatchConsumer implements Consumer {
    // Selects which callback accept() forwards to.
    public final int action;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The parameter order differs from the field order: target first, then the action code, then
     * the two captured arguments.
     */
    public ActionDispatchConsumer(Object target, int action, Object firstArg, Object secondArg) {
        this.action = action;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                DrawerActivity.dispatchTrustedContactScreenError((DrawerActivity) this.target, (StringBuilder) this.firstArg, (StringBuilder) this.secondArg, (Throwable) obj);
                return;
            case 1:
                DrawerActivity.runGoToTrustedContactScreen((DrawerActivity) this.target, (String) this.firstArg, (String) this.secondArg, (Owner) obj);
                return;
            // A mismatch between the action code and the captured argument types only shows up
            // here, as a ClassCastException at the cast.
            default:
                AddCardPresenterImpl.onPendingBalanceLoaded((AddCardPresenterImpl) this.target, (AddCardScreen) this.firstArg, (CreditCard) this.secondArg, (PendingBalance) obj);
                return;
        }
    }
}
