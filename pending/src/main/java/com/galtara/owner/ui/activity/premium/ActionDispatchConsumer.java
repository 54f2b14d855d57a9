/*
 * Routes items from RxJava streams to static handler methods spread over premium, account
 * settings, custom-service booking, chat and trusted-contact code, so that one small Consumer
 * class can stand in for many separate callbacks. A caller builds an instance with an action
 * number and a Kotlin Function1. When the stream emits, accept switches on that number and passes
 * both the emitted item and the stored function to the matching static method. The number is fixed
 * at construction and never changes, so a given instance always reaches the same target.
 */
package com.galtara.owner.ui.activity.premium;

import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.BaseCreateCustomServiceActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.ReviewAndSubmitCustomServiceBookingActivity;
import com.galtara.owner.ui.chat.livedata.ChatTokenLiveData;
import com.galtara.owner.ui.chat.livedata.OwnerChatInboxLiveData;
import com.galtara.owner.ui.chat.livedata.StartChatLiveData;
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionDispatchConsumer implements Consumer {
    /**
     * Selects the target in accept. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls through to the default branch.
     */
    public final int action;
    /**
     * Passed unchanged as the second argument to whichever static method the action picks; this
     * class never invokes it itself.
     */
    public final Function1 handler;

    /**
     * Stores both values without checks. An unknown action is not rejected here; it is routed to
     * the default branch on every accept.
     */
    public ActionDispatchConsumer(int i, Function1 function1) {
        this.action = i;
        this.handler = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each case returns right after its call, so exactly one target runs per emitted item. The
        // numbers are the contract with the code that builds instances, so renumbering cases
        // changes which method every existing caller reaches. For example, action 21 reaches
        // ChatTokenLiveData.acceptResponse, while 22 reaches acceptError on the same class.
        switch (this.action) {
            case 0:
                PremiumCancelActivity.acceptUnsubscribeStart(obj, this.handler);
                return;
            case 1:
                PremiumCancelActivity.acceptUnsubscribeSuccess(obj, this.handler);
                return;
            case 2:
                PremiumCancelActivity.acceptUnsubscribeError(obj, this.handler);
                return;
            case 3:
                SettingsAccountActivity.invokeFunction1(obj, this.handler);
                return;
            case 4:
                BaseCreateCustomServiceActivity.acceptPreferredWalkers(obj, this.handler);
                return;
            case 5:
                BaseCreateCustomServiceActivity.acceptPreferredWalkersB(obj, this.handler);
                return;
            case 6:
                BaseCreateCustomServiceActivity.acceptDogTimeWindowsA(obj, this.handler);
                return;
            case 7:
                BaseCreateCustomServiceActivity.acceptDogTimeWindowsC(obj, this.handler);
                return;
            case 8:
                BaseCreateCustomServiceActivity.acceptDogTimeWindowsB(obj, this.handler);
                return;
            case 9:
                BaseCreateCustomServiceActivity.acceptReviewResponseB(obj, this.handler);
                return;
            case 10:
                BaseCreateCustomServiceActivity.acceptReviewResponseC(obj, this.handler);
                return;
            case 11:
                BaseCreateCustomServiceActivity.acceptReviewResponseA(obj, this.handler);
                return;
            case 12:
                BaseCreateCustomServiceActivity.acceptWalkerAvailabilityC(obj, this.handler);
                return;
            case 13:
                BaseCreateCustomServiceActivity.acceptWalkerAvailability(obj, this.handler);
                return;
            case 14:
                BaseCreateCustomServiceActivity.acceptWalkerAvailabilityB(obj, this.handler);
                return;
            case 15:
                BaseCreateCustomServiceActivity.acceptRebookAvailabilityC(obj, this.handler);
                return;
            case 16:
                BaseCreateCustomServiceActivity.acceptRebookAvailabilityB(obj, this.handler);
                return;
            case 17:
                BaseCreateCustomServiceActivity.acceptRebookAvailabilityA(obj, this.handler);
                return;
            case 18:
                ReviewAndSubmitCustomServiceBookingActivity.invokeFirstCallback(obj, this.handler);
                return;
            case 19:
                ReviewAndSubmitCustomServiceBookingActivity.invokeSecondCallback(obj, this.handler);
                return;
            case 20:
                ReviewAndSubmitCustomServiceBookingActivity.invokeThirdCallback(obj, this.handler);
                return;
            case 21:
                ChatTokenLiveData.acceptResponse(obj, this.handler);
                return;
            case 22:
                ChatTokenLiveData.acceptError(obj, this.handler);
                return;
            case 23:
                OwnerChatInboxLiveData.acceptInboxError(obj, this.handler);
                return;
            case 24:
                OwnerChatInboxLiveData.acceptInboxResponse(obj, this.handler);
                return;
            case 25:
                OwnerChatInboxLiveData.acceptStartChatResponse(obj, this.handler);
                return;
            case 26:
                OwnerChatInboxLiveData.acceptStartChatError(obj, this.handler);
                return;
            case 27:
                StartChatLiveData.acceptError(obj, this.handler);
                return;
            case 28:
                StartChatLiveData.acceptResponse(obj, this.handler);
                return;
            // Catches 29 and every number not listed above. A wrong action value raises no error
            // here and is sent to the trusted-contact success method.
            default:
                TrustedContactViewModel.notifyGetTrustedContactSuccess(obj, this.handler);
                return;
        }
    }
}
