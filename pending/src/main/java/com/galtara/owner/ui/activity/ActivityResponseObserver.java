/*
 * Routes androidx lifecycle Observer updates to one of three activity handlers, chosen by the
 * selector fixed at construction. Each branch casts both the held activity and the observed value
 * to the types its handler takes, so the selector must match the activity actually stored.
 */
package com.galtara.owner.ui.activity;

import androidx.lifecycle.Observer;

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.galtara.owner.api.response.EmailReceiptResponse;
import com.galtara.owner.api.response.GiveWalkGetWalkResponse;
import com.galtara.owner.api.response.ReceiptResponse;

public final class ActivityResponseObserver implements Observer {
	// Picks which activity handler receives the observed value.
	public final int selector;
	/**
	 * Held as the base type and cast in each branch; if the stored activity does not match the
	 * selector, onChanged throws ClassCastException.
	 */
	public final BaseActivity target;

	public ActivityResponseObserver(BaseActivity target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.selector) {
			case 0:
				ReceiptActivity.onReceiptResponse((ReceiptActivity) this.target, (ReceiptResponse) obj);
				return;
			case 1:
				ReceiptActivity.onEmailReceiptResponse((ReceiptActivity) this.target, (EmailReceiptResponse) obj);
				return;
			// Any selector other than 0 or 1 treats the target as the give walk get walk activity
			// and the value as its response.
			default:
				GiveWalkGetWalkActivity.handleWalkResponse((GiveWalkGetWalkActivity) this.target, (GiveWalkGetWalkResponse) obj);
				return;
		}
	}
}
