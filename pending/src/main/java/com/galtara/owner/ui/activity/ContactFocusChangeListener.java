/*
 * Sends focus changes from a view to one of two contact-list activities, with the constructor's
 * selector picking which, and passes the view and the new focus state straight through.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;

public final class ContactFocusChangeListener implements View.OnFocusChangeListener {
	// Picks which activity handles the focus change.
	public final int selector;
	/**
	 * Cast to the activity type the selector names, so storing the other type makes onFocusChange
	 * throw ClassCastException.
	 */
	public final BaseActivity target;

	public ContactFocusChangeListener(BaseActivity target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		switch (this.selector) {
			case 0:
				ReferFriendsContactActivity.onSearchFocusChange((ReferFriendsContactActivity) this.target, view, hasFocus);
				return;
			// Every selector except 0 goes to the trusted contact handler.
			default:
				TrustedContactActivity.onSearchFocusChange((TrustedContactActivity) this.target, view, hasFocus);
				return;
		}
	}
}
