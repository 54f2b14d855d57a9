/*
 * Adapts RxJava Consumer callbacks by passing each emitted value, together with a stored Kotlin
 * Function1, to a static helper on BaseWalkDropInCreateCustomServiceActivity,
 * BookHomeAccessActivity, OvernightNotesActivity, PetParentMatchConfirmationActivity or
 * ReviewAndSubmitDropInBookingActivity. The index given at construction alone chooses the helper,
 * so one class covers thirty distinct helpers. Instances keep no mutable state, so a single
 * consumer can receive any number of emissions.
 */
package com.galtara.owner.ui.activity.booking;

import com.galtara.owner.ui.activity.booking.dropin.ReviewAndSubmitDropInBookingActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class BookingCallbackConsumer implements Consumer {
    /**
     * Selector counted from 0; the switch below fixes which helper each value reaches, so
     * renumbering a case rewires every place that builds a consumer with that number.
     */
    public final int index;
    /**
     * Passed untouched as the second argument of every helper; this class never calls it itself.
     */
    public final Function1 callback;

    public BookingCallbackConsumer(int i, Function1 function1) {
        index = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object value) {
        // Grouping by target: 0 to 3 go to BaseWalkDropInCreateCustomServiceActivity, 4 to 14 to
        // BookHomeAccessActivity, 15 to 20 to OvernightNotesActivity, 21 and 22 to
        // PetParentMatchConfirmationActivity, and 23 onward to
        // ReviewAndSubmitDropInBookingActivity.
        switch (index) {
            case 0:
                BaseWalkDropInCreateCustomServiceActivity.invokeDogTimeWindowsCallback12(value, callback);
                break;
            case 1:
                BaseWalkDropInCreateCustomServiceActivity.invokeDogTimeWindowsCallback13(value,callback);
                break;
            case 2:
                BaseWalkDropInCreateCustomServiceActivity.invokeHasPreferredWalkerCallback8(value,callback);
                break;
            case 3:
                BaseWalkDropInCreateCustomServiceActivity.invokeHasPreferredWalkerCallback9(value,callback);
                break;
            case 4:
                // Cases 4 to 9 do not follow the ordinals in the helper names: 4 calls
                // invokeSaveClickThird and 6 calls invokeSaveClickFirst, so go by the case number
                // rather than the name.
                BookHomeAccessActivity.invokeSaveClickThird(value, callback);
                break;
            case 5:
                BookHomeAccessActivity.invokeSaveClickSecond(value,callback);
                break;
            case 6:
                BookHomeAccessActivity.invokeSaveClickFirst(value,callback);
                break;
            case 7:
                BookHomeAccessActivity.invokeSaveClickFifth(value,callback);
                break;
            case 8:
                BookHomeAccessActivity.invokeSaveClickFourth(value,callback);
                break;
            case 9:
                BookHomeAccessActivity.invokeSaveClickSixth(value,callback);
                break;
            case 10:
                BookHomeAccessActivity.invokeOwnerPostedFirst(value,callback);
                break;
            case 11:
                BookHomeAccessActivity.invokeOwnerPostedSecond(value,callback);
                break;
            case 12:
                BookHomeAccessActivity.invokeFeatureFlagCallback(value,callback);
                break;
            case 13:
                BookHomeAccessActivity.invokeGetUserSecond(value,callback);
                break;
            case 14:
                BookHomeAccessActivity.invokeGetUserFirst(value,callback);
                break;
            case 15:
                OvernightNotesActivity.callRebookOnSubscribe(value,callback);
                break;
            case 16:
                OvernightNotesActivity.callRebookOnSuccess(value,callback);
                break;
            case 17:
                OvernightNotesActivity.callRebookOnError(value,callback);
                break;
            case 18:
                OvernightNotesActivity.callOnSubscribe(value,callback);
                break;
            case 19:
                OvernightNotesActivity.callOnSuccess(value,callback);
                break;
            case 20:
                OvernightNotesActivity.callOnError(value,callback);
                break;
            case 21:
                PetParentMatchConfirmationActivity.invokeSubscriberOnError(value,callback);
                break;
            case 22:
                PetParentMatchConfirmationActivity.invokeSubscriberOnNext(value,callback);
                break;
            case 23:
                ReviewAndSubmitDropInBookingActivity.forwardRebookCallback14(value,callback);
                break;
            case 24:
                ReviewAndSubmitDropInBookingActivity.forwardRebookCallback15(value,callback);
                break;
            case 25:
                ReviewAndSubmitDropInBookingActivity.forwardRebookCallback16(value,callback);
                break;
            case 26:
                ReviewAndSubmitDropInBookingActivity.forwardScheduledCallback4(value,callback);
                break;
            case 27:
                ReviewAndSubmitDropInBookingActivity.forwardScheduledCallback5(value,callback);
                break;
            case 28:
                ReviewAndSubmitDropInBookingActivity.forwardScheduledCallback6(value,callback);
                break;
            // Index 29 and every value outside 0 to 28, including negatives, reach
            // forwardRecurringCallback7.
            default:
                ReviewAndSubmitDropInBookingActivity.forwardRecurringCallback7(value,callback);
        }
    }
}
