/*
 * Routes one emitted item, plus a stored callback, to a single static handler picked by an integer
 * operation id. Ids 0–10 go to ScheduleEstimatePriceRepository, 11–14 to
 * TrainingTypeInfoRepository, 15–26 to WagPremiumSubscribeRepository and 27–28 to
 * BaseBookingActivity. Any other id goes to the booking-complete handler. Both fields are final,
 * so each instance serves exactly one operation for its whole life, and the caller picks the
 * behaviour at construction. The handler does all the real work on the item; this class only
 * selects and forwards.
 */
package com.galtara.owner.persistence.repository;

import com.galtara.owner.ui.activity.booking.BaseBookingActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Dispatches an emitted item and its callback to the handler picked by operationId.
public final class OperationConsumer implements Consumer {
   /**
    * Selects the case in accept. Within each group, results and errors mostly alternate (even
    * result, odd error in the first group). Id 10 has no paired error.
    */
   public final int operationId;

   /**
    * Passed unchanged as the second argument to whichever handler the id selects; this class never
    * invokes it itself.
    */
   public final Function1 callback;

   public OperationConsumer(int operationId, Function1 callback) {
      this.operationId = operationId;
      this.callback = callback;
   }

   @Override
   public final void accept(Object it) {
      // Both fields are copied into locals before the switch, so every branch passes the same pair
      // of values.
      int operation = this.operationId;
      Function1 handler = this.callback;
      switch(operation) {
      case 0:
         ScheduleEstimatePriceRepository.handlePriceResult(it, handler);
         break;
      case 1:
         ScheduleEstimatePriceRepository.handlePriceError(it, handler);
         break;
      case 2:
         ScheduleEstimatePriceRepository.handleEstimateResult(it, handler);
         break;
      case 3:
         ScheduleEstimatePriceRepository.handleEstimateError(it, handler);
         break;
      case 4:
         ScheduleEstimatePriceRepository.handleScheduleResult(it, handler);
         break;
      case 5:
         ScheduleEstimatePriceRepository.handleScheduleError(it, handler);
         break;
      case 6:
         ScheduleEstimatePriceRepository.handleQuoteResult(it, handler);
         break;
      case 7:
         ScheduleEstimatePriceRepository.handleQuoteError(it, handler);
         break;
      case 8:
         ScheduleEstimatePriceRepository.handleRateResult(it, handler);
         break;
      case 9:
         ScheduleEstimatePriceRepository.handleRateError(it, handler);
         break;
      // The only result case in the first group with no matching error case after it. The next id
      // already starts the training-type group.
      case 10:
         ScheduleEstimatePriceRepository.handleFeeResult(it, handler);
         break;
      case 11:
         TrainingTypeInfoRepository.handleTrainingTypesResult(it, handler);
         break;
      case 12:
         TrainingTypeInfoRepository.handleTrainingTypesError(it, handler);
         break;
      case 13:
         TrainingTypeInfoRepository.handleTrainingInfoResult(it, handler);
         break;
      case 14:
         TrainingTypeInfoRepository.handleTrainingInfoError(it, handler);
         break;
      case 15:
         WagPremiumSubscribeRepository.handleSubscribeResult(it, handler);
         break;
      case 16:
         WagPremiumSubscribeRepository.handleSubscribeError(it, handler);
         break;
      case 17:
         WagPremiumSubscribeRepository.handleUnsubscribeResult(it, handler);
         break;
      case 18:
         WagPremiumSubscribeRepository.handleUnsubscribeError(it, handler);
         break;
      case 19:
         WagPremiumSubscribeRepository.handlePlansResult(it, handler);
         break;
      case 20:
         WagPremiumSubscribeRepository.handlePlansError(it, handler);
         break;
      case 21:
         WagPremiumSubscribeRepository.handleStatusResult(it, handler);
         break;
      case 22:
         WagPremiumSubscribeRepository.handleStatusError(it, handler);
         break;
      case 23:
         WagPremiumSubscribeRepository.handleBenefitsResult(it, handler);
         break;
      case 24:
         WagPremiumSubscribeRepository.handleBenefitsError(it, handler);
         break;
      case 25:
         WagPremiumSubscribeRepository.handlePaymentResult(it, handler);
         break;
      case 26:
         WagPremiumSubscribeRepository.handlePaymentError(it, handler);
         break;
      case 27:
         BaseBookingActivity.handleBookingResult(it, handler);
         break;
      case 28:
         BaseBookingActivity.handleBookingError(it, handler);
         break;
      // Any id not matched above lands here, including negatives and anything above 28, so an
      // unknown id never throws and is treated as booking complete.
      default:
         BaseBookingActivity.handleBookingComplete(it, handler);
      }

   }
}
