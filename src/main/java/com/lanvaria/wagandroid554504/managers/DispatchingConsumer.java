/*
 * Routes each value from an RxJava stream to one action picked by the int kind set at
 * construction. The action is an owner or payment handler, a widget setter, or, for any other
 * kind, a log call keyed by a string target. The target and the value must have the types that
 * kind casts them to, or accept throws ClassCastException.
 */
package com.lanvaria.wagandroid554504.managers;

import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.galtara.commons.mvi.Intents;
import com.galtara.owner.api.response.Owner;
import com.galtara.payments.api.response.PaymentMethodResponse;

import io.reactivex.functions.Consumer;

/** Shared consumer that dispatches on {@code kind} to the action bound to {@code target}. */
public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // Each case casts both target and value before acting. A Consumer built with a wrong
        // pairing fails only when the first value arrives, not when it is constructed.
        switch (kind) {
            case 0:
                WagEventsManager.syncOwnerProfiles((WagEventsManager) target, (Owner) value);
                return;
            case 1:
                AddCardPresenterImpl.onPaymentMethodAdded((CreditCard) target, (PaymentMethodResponse) value);
                return;
            case 2:
                ((AdapterView) target).setSelection(((Integer) value).intValue());
                return;
            case 3:
                ((CheckedTextView) target).setChecked(((Boolean) value).booleanValue());
                return;
            case 4:
                // Each call obtains the RxRadioGroup checked consumer for the group and passes the
                // id straight on to it.
                RxRadioGroup.checked((RadioGroup) target).accept((Integer) value);
                return;
            default:
                // Every kind other than 0 to 4, including negative ones, ends here, so target must
                // then be a String.
                Intents.logValue((String) target, value);
                return;
        }
    }
}
