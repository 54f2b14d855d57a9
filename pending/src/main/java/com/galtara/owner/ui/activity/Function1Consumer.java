/*
 * Adapts a Kotlin Function1 into an RxJava Consumer. When a stream emits a value, accept passes
 * that value and the stored callback to one of thirty static forwarding helpers, picked by the
 * index given at construction. The helpers are spread over several activity classes, so one
 * adapter class serves the subscribe, success and error hooks of many requests. Neither the value
 * nor the callback is checked here; each helper decides what to do with them.
 */
package com.galtara.owner.ui.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The raw Consumer type means accept gets a plain Object, so each helper must cast it to the type
 * its stream emits.
 */
public final class Function1Consumer implements Consumer {
    /**
     * Chooses the helper in accept; it must match the stream the consumer is attached to, since
     * the value is passed on with no type check here.
     */
    public final int index;
    public final Function1 callback;

    /**
     * The index comes first and the function second, the reverse of Function2BiConsumer's
     * constructor.
     */
    public Function1Consumer(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each call does one dispatch with no state kept between emissions, so one instance can be
        // reused for every value from the same stream.
        switch (this.index) {
            // Indexes 0 to 9 all go to CreditCardValidateBaseActivity helpers, for its card
            // validation, default-card, past-due check and due-balance payment requests.
            case 0:
                CreditCardValidateBaseActivity.forwardToValidateFailure(obj, this.callback);
                return;
            case 1:
                CreditCardValidateBaseActivity.forwardToPostDefaultSuccess(obj, this.callback);
                return;
            case 2:
                CreditCardValidateBaseActivity.forwardToPostDefaultFailureHandler(obj, this.callback);
                return;
            case 3:
                CreditCardValidateBaseActivity.forwardToPostDefaultErrorHandler(obj, this.callback);
                return;
            case 4:
                CreditCardValidateBaseActivity.forwardToCheckPastDueErrorHandler(obj, this.callback);
                return;
            case 5:
                CreditCardValidateBaseActivity.forwardToCheckPastDueFailureHandler(obj, this.callback);
                return;
            case 6:
                CreditCardValidateBaseActivity.forwardToCheckPastDueSuccessHandler(obj, this.callback);
                return;
            case 7:
                CreditCardValidateBaseActivity.forwardToPayDueBalanceSuccess(obj, this.callback);
                return;
            case 8:
                CreditCardValidateBaseActivity.forwardToPayDueBalanceFailureHandler(obj, this.callback);
                return;
            case 9:
                CreditCardValidateBaseActivity.forwardToPayDueBalanceErrorHandler(obj, this.callback);
                return;
            // Indexes 10 to 12 serve EndorsementSuccessActivity's template delete error and promo
            // code result and error.
            case 10:
                EndorsementSuccessActivity.forwardDeleteTemplateError(obj, this.callback);
                return;
            case 11:
                EndorsementSuccessActivity.forwardPromoCodeResult(obj, this.callback);
                return;
            case 12:
                EndorsementSuccessActivity.forwardPromoCodeError(obj, this.callback);
                return;
            case 13:
                // Only single-argument helper for GiveWalkGetWalkActivity; its two-argument
                // counterpart is case 1 of Function2BiConsumer.
                GiveWalkGetWalkActivity.invokeOneArgCallback(obj, this.callback);
                return;
            // Indexes 14 to 19 serve LoginActivity: three hooks for processing a login and three
            // for a sign-in request.
            case 14:
                LoginActivity.invokeProcessLoginError(obj, this.callback);
                return;
            case 15:
                LoginActivity.invokeProcessLoginSuccess(obj, this.callback);
                return;
            case 16:
                LoginActivity.invokeProcessLoginSubscribe(obj, this.callback);
                return;
            case 17:
                LoginActivity.invokeRequestSignInSubscribe(obj, this.callback);
                return;
            case 18:
                LoginActivity.invokeRequestSignInSuccess(obj, this.callback);
                return;
            case 19:
                LoginActivity.invokeRequestSignInError(obj, this.callback);
                return;
            // Indexes 20 to 22 cover one provider request on MeetLocalTrainersActivity: start,
            // response and error.
            case 20:
                MeetLocalTrainersActivity.acceptSubscribeStart(obj, this.callback);
                return;
            case 21:
                MeetLocalTrainersActivity.acceptProviderResponse(obj, this.callback);
                return;
            case 22:
                MeetLocalTrainersActivity.acceptProviderError(obj, this.callback);
                return;
            // Indexes 23 to 25 give ReferFriendsContactActivity its subscribe, success and error
            // hooks, in that order.
            case 23:
                ReferFriendsContactActivity.invokeSubscribeCallback(obj, this.callback);
                return;
            case 24:
                ReferFriendsContactActivity.invokeSuccessCallback(obj, this.callback);
                return;
            case 25:
                ReferFriendsContactActivity.invokeErrorCallback(obj, this.callback);
                return;
            case 26:
                SubmitFeedbackActivity.invokeSubscribeSuccess(obj, this.callback);
                return;
            case 27:
                SubmitFeedbackActivity.invokeDoOnSubscribe(obj, this.callback);
                return;
            // Index 28 and every value not listed above, including 29, reach a
            // TrustedContactActivity helper.
            case 28:
                TrustedContactActivity.acceptSharedImageSubscription(obj, this.callback);
                return;
            default:
                TrustedContactActivity.acceptSharedImageError(obj, this.callback);
                return;
        }
    }
}
