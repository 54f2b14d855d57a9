/*
 * Routes each value an RxJava stream emits into one of eight static forwarding methods on
 * BaseServiceInProgressFragment, chosen by an integer variant fixed at construction, and passes a
 * Kotlin Function1 callback along with it. One class can thus stand in for several different
 * subscriber lambdas.
 */
package com.galtara.owner.ui.fragment.service.inprogress;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ServiceInProgressConsumer implements Consumer {
    /** Selects which fragment handler receives the emitted value. */
    public final int variant;
    /**
     * Handed unchanged to whichever forwarding method the variant selects; this class never
     * invokes it itself.
     */
    public final Function1 callback;

    public ServiceInProgressConsumer(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Variants 0 to 6 each map to their own forwarding method, in order.
        switch (this.variant) {
            case 0:
                BaseServiceInProgressFragment.forwardFirstResult(obj, this.callback);
                return;
            case 1:
                BaseServiceInProgressFragment.forwardSecondResult(obj, this.callback);
                return;
            case 2:
                BaseServiceInProgressFragment.forwardThirdResult(obj, this.callback);
                return;
            case 3:
                BaseServiceInProgressFragment.forwardFourthResult(obj, this.callback);
                return;
            case 4:
                BaseServiceInProgressFragment.forwardFifthResult(obj, this.callback);
                return;
            case 5:
                BaseServiceInProgressFragment.forwardSixthResult(obj, this.callback);
                return;
            case 6:
                BaseServiceInProgressFragment.forwardSeventhResult(obj, this.callback);
                return;
            // Variant 7 and any value outside 0 to 6, negative included, land here, so an
            // unexpected variant reaches the default forwarder instead of raising an error.
            default:
                BaseServiceInProgressFragment.forwardDefaultResult(obj, this.callback);
                return;
        }
    }
}
