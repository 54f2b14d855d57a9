/*
 * Adapts Kotlin Function1 callbacks to the RxJava Consumer interface by routing each received item
 * to one of thirty static methods on BookRequestViewModel nested classes, DogProfileViewModel,
 * FillRatePredictionViewModel and NewSubmitReviewViewModel. The integer given at construction
 * fixes which method runs. accept passes the emitted object and the stored Function1 through
 * unchanged and returns right after that single call. Both fields are final, so an instance's
 * routing never changes after it is built.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class BookingReviewConsumer implements Consumer {
    /**
     * Selector read by accept on every call. Values 0 to 28 each map to one target, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Callback handed as the second argument to whichever static method the selector picks; this
     * class never invokes it itself.
     */
    public final /* synthetic */ Function1 f$0;

    /**
     * Stores both values without checking them. An out-of-range selector is not rejected here but
     * routes to the default target, and a null callback reaches the target method as is.
     */
    public /* synthetic */ BookingReviewConsumer(int i, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Exactly one static method runs per call, and each case returns right after it, so
        // nothing falls through. For example, a selector of 17 sends obj and f$0 to
        // handleSubmitRatingError and to nothing else.
        switch (this.$r8$classId) {
            case 0:
                BookRequestViewModel.AddScheduleLiveData.accept$lambda$2$lambda$0(obj, this.f$0);
                return;
            case 1:
                BookRequestViewModel.AddScheduleLiveData.accept$lambda$2$lambda$1(obj, this.f$0);
                return;
            case 2:
                BookRequestViewModel.BookRequestLiveData.observeServiceAvailability$lambda$20(obj, this.f$0);
                return;
            case 3:
                BookRequestViewModel.BookRequestLiveData.observeServiceAvailability$lambda$21(obj, this.f$0);
                return;
            case 4:
                BookRequestViewModel.CancelBookingRequestLiveData.loadData$lambda$6$lambda$4(obj, this.f$0);
                return;
            case 5:
                BookRequestViewModel.CancelBookingRequestLiveData.loadData$lambda$6$lambda$5(obj, this.f$0);
                return;
            case 6:
                BookRequestViewModel.DogTimeWindowsLiveData.onSubscribe$lambda$16(obj, this.f$0);
                return;
            case 7:
                BookRequestViewModel.DogTimeWindowsLiveData.onSubscribe$lambda$17(obj, this.f$0);
                return;
            case 8:
                BookRequestViewModel.EditTimeBookingRequestLiveData.observeServiceAvailabilityForEditTime$lambda$25(obj, this.f$0);
                return;
            case 9:
                BookRequestViewModel.EditTimeBookingRequestLiveData.observeServiceAvailabilityForEditTime$lambda$26(obj, this.f$0);
                return;
            case 10:
                BookRequestViewModel.EditTimeCancelBookingRequestLiveData.loadData$lambda$7$lambda$5(obj, this.f$0);
                return;
            case 11:
                BookRequestViewModel.EditTimeCancelBookingRequestLiveData.loadData$lambda$7$lambda$6(obj, this.f$0);
                return;
            case 12:
                DogProfileViewModel.DogBehaviorLiveData.loadData$lambda$3$lambda$1(obj, this.f$0);
                return;
            case 13:
                DogProfileViewModel.DogBehaviorLiveData.loadData$lambda$3$lambda$2(obj, this.f$0);
                return;
            case 14:
                FillRatePredictionViewModel.fetchHourlyPredictions$lambda$8(obj, this.f$0);
                return;
            case 15:
                FillRatePredictionViewModel.fetchHourlyPredictions$lambda$9(obj, this.f$0);
                return;
            case 16:
                NewSubmitReviewViewModel.handleSubmitRatingResult(obj, this.f$0);
                return;
            case 17:
                NewSubmitReviewViewModel.handleSubmitRatingError(obj, this.f$0);
                return;
            case 18:
                NewSubmitReviewViewModel.handleBlockWalkerResult(obj, this.f$0);
                return;
            case 19:
                NewSubmitReviewViewModel.handleBlockWalkerError(obj, this.f$0);
                return;
            case 20:
                NewSubmitReviewViewModel.handlePostWalkQuestionsResult(obj, this.f$0);
                return;
            case 21:
                NewSubmitReviewViewModel.handlePostWalkQuestionsError(obj, this.f$0);
                return;
            case 22:
                NewSubmitReviewViewModel.handleUnblockWalkerResult(obj, this.f$0);
                return;
            case 23:
                NewSubmitReviewViewModel.handleUnblockWalkerError(obj, this.f$0);
                return;
            case 24:
                NewSubmitReviewViewModel.handleSubmitPreferWalkerResult(obj, this.f$0);
                return;
            case 25:
                NewSubmitReviewViewModel.handleSubmitPreferWalkerError(obj, this.f$0);
                return;
            case 26:
                NewSubmitReviewViewModel.handleSubmitTipResult(obj, this.f$0);
                return;
            case 27:
                NewSubmitReviewViewModel.handleSubmitTipError(obj, this.f$0);
                return;
            case 28:
                NewSubmitReviewViewModel.handlePostWalkBadgesResult(obj, this.f$0);
                return;
            // Catches selector 29 and every value outside 0 to 28, so an unexpected selector
            // reaches handlePostWalkBadgesError instead of throwing.
            default:
                NewSubmitReviewViewModel.handlePostWalkBadgesError(obj, this.f$0);
                return;
        }
    }
}
