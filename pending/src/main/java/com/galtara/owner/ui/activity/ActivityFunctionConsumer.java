/*
 * Adapts a single RxJava Consumer class to many activity callbacks. The integer given to the
 * constructor fixes which static handler accept forwards each emitted value to, together with the
 * stored Function1. The handlers cover stages such as subscribe, success and error for requests in
 * the premium join, app review feedback, lock box purchase and payment, first walk booking and
 * card validation screens. Both fields are final and set once, so an instance always routes to the
 * same handler, and each callback needs its own instance.
 */
package com.galtara.owner.ui.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActivityFunctionConsumer implements Consumer {
	// Picks which callback the consumed value is forwarded to.
	public final int selector;
	/**
	 * Passed unchanged as the second argument to whichever handler the selector picks; accept
	 * never calls it itself.
	 */
	public final Function1 data;

	/**
	 * No range check is made here; any value outside 0 to 28 is routed by the default branch in
	 * accept.
	 */
	public ActivityFunctionConsumer(int selector, Function1 data) {
		this.selector = selector;
		this.data = data;
	}

	/**
	 * Each case calls exactly one static handler with the emitted value and the stored function
	 * and then returns, so a value never reaches two handlers. For example, selector 7 sends the
	 * value to the credit card fetch success handler of the lock box payment activity.
	 */
	@Override
	public final void accept(Object obj) {
		switch (this.selector) {
			case 0:
				WagPremiumJoinTakeOverActivity$subscribeWagPremium$disposable$2.onSubscribeCallback(obj, this.data);
				return;
			case 1:
				WagPremiumJoinTakeOverActivity$subscribeWagPremium$disposable$2.onErrorCallback(obj, this.data);
				return;
			case 2:
				WagPremiumJoinTakeOverActivity$subscribeWagPremium$disposable$2.onSuccessCallback(obj, this.data);
				return;
			case 3:
				AppReviewFeedbackActivity.feedbackOnSubscribe(obj, this.data);
				return;
			case 4:
				AppReviewFeedbackActivity.feedbackOnError(obj, this.data);
				return;
			case 5:
				BuyLockBoxActivity.buyLockBoxOnSubscribe(obj, this.data);
				return;
			case 6:
				BuyLockBoxPaymentActivity.fetchCreditCardsOnSubscribe(obj, this.data);
				return;
			case 7:
				BuyLockBoxPaymentActivity.fetchCreditCardsOnSuccess(obj, this.data);
				return;
			case 8:
				BuyLockBoxPaymentActivity.fetchCreditCardsOnError(obj, this.data);
				return;
			case 9:
				BuyLockBoxPaymentActivity.makePaymentAndBuyLockBoxOnSubscribe(obj, this.data);
				return;
			case 10:
				BuyLockBoxPaymentActivity.makePaymentAndBuyLockBoxOnSuccess(obj, this.data);
				return;
			case 11:
				BuyLockBoxPaymentActivity.payDueBalanceOnSubscribe(obj, this.data);
				return;
			case 12:
				BuyLockBoxPaymentActivity.payDueBalanceOnSuccess(obj, this.data);
				return;
			case 13:
				BuyLockBoxPaymentActivity.payDueBalanceOnError(obj, this.data);
				return;
			case 14:
				BuyLockBoxPaymentActivity.postCreditCardDefaultOnSubscribe(obj, this.data);
				return;
			case 15:
				BuyLockBoxPaymentActivity.postCreditCardDefaultOnSuccess(obj, this.data);
				return;
			case 16:
				BuyLockBoxPaymentActivity.postCreditCardDefaultOnError(obj, this.data);
				return;
			case 17:
				BuyLockBoxPaymentActivity.creditCheckOnSubscribe(obj, this.data);
				return;
			case 18:
				BuyLockBoxPaymentActivity.creditCheckOnSuccess(obj, this.data);
				return;
			case 19:
				BuyLockBoxPaymentActivity.creditCheckOnError(obj, this.data);
				return;
			case 20:
				CongratsBookFirstWalkChoiceActivity.bookWalkOnSuccess(obj, this.data);
				return;
			case 21:
				CongratsBookFirstWalkChoiceActivity.bookWalkOnError(obj, this.data);
				return;
			case 22:
				CongratsBookFirstWalkChoiceActivity.requestOnSubscribe(obj, this.data);
				return;
			case 23:
				CongratsBookFirstWalkChoiceActivity.resultOnSuccess(obj, this.data);
				return;
			case 24:
				CongratsBookFirstWalkChoiceActivity.resultOnError(obj, this.data);
				return;
			case 25:
				CreditCardValidateBaseActivity.fetchCardsOnSuccess(obj, this.data);
				return;
			case 26:
				CreditCardValidateBaseActivity.fetchCardsOnFailure(obj, this.data);
				return;
			case 27:
				CreditCardValidateBaseActivity.fetchCardsOnError(obj, this.data);
				return;
			case 28:
				CreditCardValidateBaseActivity.validateOnSuccess(obj, this.data);
				return;
			// Selector 29 lands here, and so does every value not matched above, including
			// negatives and anything larger; all of them go to the validation failure handler.
			default:
				CreditCardValidateBaseActivity.validateOnFailure(obj, this.data);
				return;
		}
	}
}
