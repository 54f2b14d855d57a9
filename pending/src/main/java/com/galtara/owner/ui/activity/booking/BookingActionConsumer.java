/*
 * A single RxJava Consumer class serves thirty separate handlers spread over six booking screens.
 * Each instance carries a fixed integer that picks which static handler receives each emitted
 * value, and a Kotlin Function1 that is passed to that handler along with the value. The caller
 * builds an instance with the index of the handler it wants and subscribes it, and accept then
 * sends every emission to that one handler. Both fields are final, so an instance routes to the
 * same handler for its whole life and keeps no state between emissions.
 */
package com.galtara.owner.ui.activity.booking;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class BookingActionConsumer implements Consumer {
    /**
     * Chooses the target handler once, at construction. Values 0 through 28 each name their own
     * handler, and any other value reaches the default branch.
     */
    public final int index;
    /**
     * Handed unchanged to whichever handler the index selects. This class never invokes it, so
     * what is done with it is decided entirely by that handler.
     */
    public final Function1 callback;

    /**
     * Takes the index first and the callback second, which is the reverse of the click listeners
     * and observer in this package, where the activity comes first.
     */
    public BookingActionConsumer(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    // Dispatches the emitted value to the handler selected by index.
    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Function1 function1 = this.callback;
        // Index ranges map to screens as follows: 0–2 BaseBookingActivity, 3–5
        // BaseRebookRequestDetailActivity, 6–11 BaseServiceConfirmationActivity, 12–16
        // BaseServiceDetailsActivity, 17–19 BaseServiceSelectionActivity, and 20 onward
        // BaseWalkDropInCreateCustomServiceActivity. Renumbering a case changes the handler
        // reached by every caller that already passes that number.
        switch (i) {
            case 0:
                BaseBookingActivity.subscribeConsumer$lambda$0(obj, function1);
                return;
            case 1:
                BaseBookingActivity.subscribeConsumer$lambda$1(obj, function1);
                return;
            case 2:
                BaseBookingActivity.subscribeConsumer$lambda$2(obj, function1);
                return;
            case 3:
                BaseRebookRequestDetailActivity.subscribeConsumer$lambda$0(obj, function1);
                return;
            case 4:
                BaseRebookRequestDetailActivity.subscribeConsumer$lambda$1(obj, function1);
                return;
            case 5:
                BaseRebookRequestDetailActivity.subscribeConsumer$lambda$2(obj, function1);
                return;
            case 6:
                // Index and suffix do not follow each other here. Index 6 reaches $lambda$100,
                // index 7 reaches $lambda$102, and index 8 reaches the access$ form of
                // $lambda$101. Keep this exact pairing when editing.
                BaseServiceConfirmationActivity.RefreshPremiumData_YuARRYg$lambda$100(obj, function1);
                return;
            case 7:
                BaseServiceConfirmationActivity.RefreshPremiumData_YuARRYg$lambda$102(obj, function1);
                return;
            case 8:
                BaseServiceConfirmationActivity.access$RefreshPremiumData_YuARRYg$lambda$101(obj, function1);
                return;
            case 9:
                BaseServiceConfirmationActivity.fetchPriceEstimate$lambda$92(obj, function1);
                return;
            case 10:
                BaseServiceConfirmationActivity.fetchPriceEstimate$lambda$93(obj, function1);
                return;
            case 11:
                BaseServiceConfirmationActivity.fetchPriceEstimate$lambda$94(obj, function1);
                return;
            case 12:
                // The same holds for 12–16, which reach suffixes 43, 45, 41, 42 and 44 in that
                // order. For example, index 14 calls $lambda$41, not $lambda$44.
                BaseServiceDetailsActivity.doSyncWagPremiumState$lambda$43(obj, function1);
                return;
            case 13:
                BaseServiceDetailsActivity.doSyncWagPremiumState$lambda$45(obj, function1);
                return;
            case 14:
                BaseServiceDetailsActivity.doSyncWagPremiumState$lambda$41(obj, function1);
                return;
            case 15:
                BaseServiceDetailsActivity.doSyncWagPremiumState$lambda$42(obj, function1);
                return;
            case 16:
                BaseServiceDetailsActivity.doSyncWagPremiumState$lambda$44(obj, function1);
                return;
            case 17:
                BaseServiceSelectionActivity.fetchPriceEstimate$lambda$89(obj, function1);
                return;
            case 18:
                BaseServiceSelectionActivity.fetchPriceEstimate$lambda$90(obj, function1);
                return;
            case 19:
                BaseServiceSelectionActivity.fetchPriceEstimate$lambda$91(obj, function1);
                return;
            case 20:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$0(obj, function1);
                return;
            case 21:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$1(obj, function1);
                return;
            case 22:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$2(obj, function1);
                return;
            case 23:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$3(obj, function1);
                return;
            case 24:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$4(obj, function1);
                return;
            case 25:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$5(obj, function1);
                return;
            case 26:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$6(obj, function1);
                return;
            case 27:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$7(obj, function1);
                return;
            case 28:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$8(obj, function1);
                return;
            // Any index other than 0 through 28, such as 29, 100 or -1, ends up here and calls
            // subscribeConsumer$lambda$9. An out-of-range index therefore never throws; it simply
            // reaches this handler.
            default:
                BaseWalkDropInCreateCustomServiceActivity.subscribeConsumer$lambda$9(obj, function1);
                return;
        }
    }
}
