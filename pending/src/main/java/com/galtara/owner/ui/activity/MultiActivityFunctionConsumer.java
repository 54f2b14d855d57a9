/*
 * RxJava Consumer adapter in which a selector fixed at construction picks one of twenty-four
 * static handlers. accept passes each emitted value, along with the stored Function1, to that
 * handler. The handlers cover stages such as subscribe, success and error for the trusted contact,
 * online vet visit purchase, health service selection and premium join screens. Both fields are
 * final, so each instance serves one callback for its lifetime.
 */
package com.galtara.owner.ui.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MultiActivityFunctionConsumer implements Consumer {
	// Picks which callback the consumed value is forwarded to.
	public final int selector;
	/**
	 * Never invoked here; only handed on as the second argument to the selected handler.
	 */
	public final Function1 data;

	/**
	 * The selector comes first in this constructor, unlike the click listeners, which take the
	 * activity first. No range check is made; unmatched values are handled by the default branch.
	 */
	public MultiActivityFunctionConsumer(int selector, Function1 data) {
		this.selector = selector;
		this.data = data;
	}

	/**
	 * For example, selector 4 delivers the value to the premium info success handler of the vet
	 * visit purchase activity and then returns without reaching any other case.
	 */
	@Override
	public final void accept(Object obj) {
		switch (this.selector) {
			case 0:
				TrustedContactActivity.fetchSubscriptionOnSuccess(obj, this.data);
				return;
			case 1:
				TrustedContactActivity.updateTrustedDevicesOnSuccess(obj, this.data);
				return;
			case 2:
				TrustedContactActivity.updateTrustedDevicesOnError(obj, this.data);
				return;
			case 3:
				VetOnlineVisitPurchaseActivity.requestPremiumInfoOnSubscribe(obj, this.data);
				return;
			case 4:
				VetOnlineVisitPurchaseActivity.requestPremiumInfoOnSuccess(obj, this.data);
				return;
			case 5:
				VetOnlineVisitPurchaseActivity.requestPremiumInfoOnError(obj, this.data);
				return;
			case 6:
				VetOnlineVisitPurchaseActivity.createConsultationOnSubscribe(obj, this.data);
				return;
			case 7:
				VetOnlineVisitPurchaseActivity.createConsultationOnSuccess(obj, this.data);
				return;
			case 8:
				VetOnlineVisitPurchaseActivity.createConsultationOnError(obj, this.data);
				return;
			case 9:
				WagHealthServiceSelectionActivity.requestPremiumSubscriptionOnSuccess(obj, this.data);
				return;
			case 10:
				WagHealthServiceSelectionActivity.requestPremiumSubscriptionDetailsOnSuccess(obj, this.data);
				return;
			case 11:
				WagHealthServiceSelectionActivity.requestPremiumSubscriptionOnError(obj, this.data);
				return;
			case 12:
				WagHealthServiceSelectionActivity.requestUpcomingSubscriptionOnSuccess(obj, this.data);
				return;
			case 13:
				WagHealthServiceSelectionActivity.requestUpcomingSubscriptionDetailsOnSuccess(obj, this.data);
				return;
			case 14:
				WagHealthServiceSelectionActivity.requestUpcomingSubscriptionOnError(obj, this.data);
				return;
			case 15:
				WagPremiumJoinTakeOverActivity.removePaymentOnSubscribe(obj, this.data);
				return;
			case 16:
				WagPremiumJoinTakeOverActivity.removePaymentOnError(obj, this.data);
				return;
			case 17:
				WagPremiumJoinTakeOverActivity.removePaymentOnSuccess(obj, this.data);
				return;
			case 18:
				WagPremiumJoinTakeOverActivity.syncWagUIOnSuccess(obj, this.data);
				return;
			case 19:
				WagPremiumJoinTakeOverActivity.syncWagUIOnError(obj, this.data);
				return;
			case 20:
				WagPremiumJoinTakeOverActivity.syncWagUIOnSubscribe(obj, this.data);
				return;
			case 21:
				WagPremiumJoinTakeOverActivity.subscribeWagPremiumOnSubscribe(obj, this.data);
				return;
			case 22:
				WagPremiumJoinTakeOverActivity.subscribeWagPremiumOnSuccess(obj, this.data);
				return;
			// Selector 23 and every unmatched value, negatives included, reach the premium
			// subscribe error handler.
			default:
				WagPremiumJoinTakeOverActivity.subscribeWagPremiumOnError(obj, this.data);
				return;
		}
	}
}
