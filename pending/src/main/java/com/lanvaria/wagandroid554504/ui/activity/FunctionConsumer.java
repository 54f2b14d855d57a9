package com.lanvaria.wagandroid554504.ui.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapter that passes an Rx emission to a Kotlin callback through a static helper on the owning
 * activity; classId selects the helper.
 */
public final class FunctionConsumer implements Consumer {
    public final int classId;
    public final Function1 function;

    public FunctionConsumer(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.classId;
        Function1 function1 = this.function;
        // Cases 0-2 are walker profile subscribe/success/error, 3-10 are express booking, 11 is
        // the owner profile and 12 is server deploy success. Any other value is treated as a
        // server deploy error.
        switch (i) {
            case 0:
                BaseWalkerProfileActivity.invokeSubscribeConsumer(obj, function1);
                return;
            case 1:
                BaseWalkerProfileActivity.invokeSuccessConsumer(obj, function1);
                return;
            case 2:
                BaseWalkerProfileActivity.invokeErrorConsumer(obj, function1);
                return;
            case 3:
                ExpressBookingActivity.invokeCallback(obj, function1);
                return;
            case 4:
                ExpressBookingActivity.forwardToCallback(obj, function1);
                return;
            case 5:
                ExpressBookingActivity.deliverToCallback(obj, function1);
                return;
            case 6:
                ExpressBookingActivity.dispatchToCallback(obj, function1);
                return;
            case 7:
                ExpressBookingActivity.relayToCallback(obj, function1);
                return;
            case 8:
                ExpressBookingActivity.passToCallback(obj, function1);
                return;
            case 9:
                ExpressBookingActivity.sendToCallback(obj, function1);
                return;
            case 10:
                ExpressBookingActivity.handOffToCallback(obj, function1);
                return;
            case 11:
                OwnerProfileV2Activity.dispatchOwner(obj, function1);
                return;
            case 12:
                ServerDeployDetailsActivity.callOnSuccess(obj, function1);
                return;
            default:
                ServerDeployDetailsActivity.callOnError(obj, function1);
                return;
        }
    }
}
