/*
 * Acts as an RxJava Consumer that hands each emitted value, together with a Kotlin callback
 * captured at construction, to one of twenty static handlers across three training booking
 * activities. The consumer never invokes the callback itself; it only passes it along. The value
 * stays an untyped Object, so each handler must accept whatever its stream emits. Indices come in
 * pairs, even for a result handler and odd for the matching error handler.
 */
package com.galtara.owner.ui.activity.booking.training;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Hands each emitted value and the callback to the activity handler selected by index.
public final class TrainingScheduleResultConsumer implements Consumer {
    /**
     * Passed unchanged to the chosen handler on every emission, so one consumer instance uses the
     * same callback for all values it receives.
     */
    public final Function1 callback;
    public final int index;

    public TrainingScheduleResultConsumer(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Function1 function1 = this.callback;
        // Indices 0 to 7 reach the scheduling activity and 8 to 13 the review and submit activity.
        // Indices 14 to 18, plus the default, reach the service selection activity. Example: 12 is
        // the review screen's price estimate result and 13 is its error.
        switch (i) {
            case 0:
                BookScheduleTrainingV2Activity.onScheduleResult(obj, function1);
                return;
            case 1:
                BookScheduleTrainingV2Activity.onScheduleError(obj, function1);
                return;
            case 2:
                BookScheduleTrainingV2Activity.onPriceEstimateResult(obj, function1);
                return;
            case 3:
                BookScheduleTrainingV2Activity.onPriceEstimateError(obj, function1);
                return;
            case 4:
                BookScheduleTrainingV2Activity.onTrainingInfoResult(obj, function1);
                return;
            case 5:
                BookScheduleTrainingV2Activity.onTrainingInfoError(obj, function1);
                return;
            case 6:
                BookScheduleTrainingV2Activity.onAddOnsResult(obj, function1);
                return;
            case 7:
                BookScheduleTrainingV2Activity.onAddOnsError(obj, function1);
                return;
            case 8:
                ReviewAndSubmitTrainingBookingActivity.onSubmitResult(obj, function1);
                return;
            case 9:
                ReviewAndSubmitTrainingBookingActivity.onSubmitError(obj, function1);
                return;
            case 10:
                ReviewAndSubmitTrainingBookingActivity.onPaymentResult(obj, function1);
                return;
            case 11:
                ReviewAndSubmitTrainingBookingActivity.onPaymentError(obj, function1);
                return;
            case 12:
                ReviewAndSubmitTrainingBookingActivity.onPriceEstimateResult(obj, function1);
                return;
            case 13:
                ReviewAndSubmitTrainingBookingActivity.onPriceEstimateError(obj, function1);
                return;
            case 14:
                TrainingServiceSelectionActivity.onTrainingTypesResult(obj, function1);
                return;
            case 15:
                TrainingServiceSelectionActivity.onTrainingTypesError(obj, function1);
                return;
            case 16:
                TrainingServiceSelectionActivity.onPriceEstimateResult(obj, function1);
                return;
            case 17:
                TrainingServiceSelectionActivity.onPriceEstimateError(obj, function1);
                return;
            case 18:
                TrainingServiceSelectionActivity.onServicesResult(obj, function1);
                return;
            // Any index above 18, and any negative index, lands here and is handled as a services
            // error.
            default:
                TrainingServiceSelectionActivity.onServicesError(obj, function1);
                return;
        }
    }
}
