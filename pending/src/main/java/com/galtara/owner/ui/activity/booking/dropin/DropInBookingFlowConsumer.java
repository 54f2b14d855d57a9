/*
 * Bridges RxJava Consumer callbacks to static helpers that each take the emitted value and a
 * stored Kotlin Function1. Each instance keeps a fixed index and a function; on every emission,
 * accept hands both to the helper the index selects, across ReviewAndSubmitDropInBookingActivity,
 * BookCreateCustomOvernightActivity, OvernightDetailsActivity, OvernightInfoActivity,
 * ReviewAndSubmitOvernightBookingActivity, ReviewAndSubmitWalkBookingActivity and
 * EndorsementActivityV2. Nothing changes between calls, so one instance may receive many values.
 */
package com.galtara.owner.ui.activity.booking.dropin;

import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightDetailsActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightInfoActivity;
import com.galtara.owner.ui.activity.booking.overnight.ReviewAndSubmitOvernightBookingActivity;
import com.galtara.owner.ui.activity.booking.walk.ReviewAndSubmitWalkBookingActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DropInBookingFlowConsumer implements Consumer {
    /**
     * Selector read on every emission; 0 to 28 have explicit targets and everything else shares
     * the default, so changing a number here or where a consumer is built changes which helper
     * receives the value.
     */
    public final int index;
    /**
     * Handed unchanged to the selected helper; accept never invokes it directly.
     */
    public final Function1 callback;

    /**
     * Arguments come index first, then function, in the same order as BookingCallbackConsumer.
     */
    public DropInBookingFlowConsumer(int index, Function1 function1) {
        this.index = index;
        this.callback = function1;
    }

    @Override
    public final void accept(Object value) {
        // Ranges by target: 0 and 1 ReviewAndSubmitDropInBookingActivity, 2 and 3
        // BookCreateCustomOvernightActivity, 4 to 6 OvernightDetailsActivity, 7 to 9
        // OvernightInfoActivity, 10 to 15 ReviewAndSubmitOvernightBookingActivity, 16 to 27
        // ReviewAndSubmitWalkBookingActivity, 28 and above EndorsementActivityV2.
        switch (index) {
            case 0:
                ReviewAndSubmitDropInBookingActivity.forwardRecurringCallback8(value,callback);
                break;
            case 1:
                ReviewAndSubmitDropInBookingActivity.forwardRecurringCallback9(value,callback);
                break;
            case 2:
                BookCreateCustomOvernightActivity.invokeErrorCallback(value,callback);
                break;
            case 3:
                BookCreateCustomOvernightActivity.invokeSuccessCallback(value,callback);
                break;
            case 4:
                // Within this group the order is success, subscribe, error, unlike
                // OvernightInfoActivity's subscribe, success, error at 7 to 9, so match case
                // numbers exactly when wiring a new stream.
                OvernightDetailsActivity.invokeOnSuccess(value, callback);
                break;
            case 5:
                OvernightDetailsActivity.invokeOnSubscribe(value,callback);
                break;
            case 6:
                OvernightDetailsActivity.invokeOnError(value,callback);
                break;
            case 7:
                OvernightInfoActivity.onSubscribeAccept(value,callback);
                break;
            case 8:
                OvernightInfoActivity.onSuccessAccept(value,callback);
                break;
            case 9:
                OvernightInfoActivity.onErrorAccept(value, callback);
                break;
            case 10:
                // The bookRegular helpers run success, subscribe, error at 10 to 12, while the
                // rebook helpers at 13 to 15 run subscribe, success, error.
                ReviewAndSubmitOvernightBookingActivity.bookRegularOnSuccess(value,callback);
                break;
            case 11:
                ReviewAndSubmitOvernightBookingActivity.bookRegularOnSubscribe(value,callback);
                break;
            case 12:
                ReviewAndSubmitOvernightBookingActivity.bookRegularOnError(value,callback);
                break;
            case 13:
                ReviewAndSubmitOvernightBookingActivity.rebookOnSubscribe(value,callback);
                break;
            case 14:
                ReviewAndSubmitOvernightBookingActivity.rebookOnSuccess(value,callback);
                break;
            case 15:
                ReviewAndSubmitOvernightBookingActivity.rebookOnError(value,callback);
                break;
            case 16:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback1(value,callback);
                break;
            case 17:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback2(value,callback);
                break;
            case 18:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback3(value,callback);
                break;
            case 19:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback4(value,callback);
                break;
            case 20:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback5(value, callback);
                break;
            case 21:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback6(value, callback);
                break;
            case 22:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback7(value,callback);
                break;
            case 23:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback8(value,callback);
                break;
            case 24:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback9(value,callback);
                break;
            case 25:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback10(value,callback);
                break;
            case 26:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback11(value,callback);
                break;
            case 27:
                ReviewAndSubmitWalkBookingActivity.forwardWalkCallback12(value,callback);
                break;
            case 28:
                EndorsementActivityV2.dispatchToFunctionAlt(value,callback);
                break;
            // Index 29 and any out-of-range value, negative or above 29, go to dispatchToFunction;
            // 28 alone reaches dispatchToFunctionAlt.
            default:
                EndorsementActivityV2.dispatchToFunction(value,callback);
        }
    }
}
