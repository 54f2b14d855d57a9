/*
 * Sends clicks to either the contact permission request handler or the setup events handler of the
 * held refer friends contact activity, depending on the selector set once in the constructor.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class ReferFriendsContactClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final ReferFriendsContactActivity data;

	public ReferFriendsContactClickListener(ReferFriendsContactActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				ReferFriendsContactActivity.onRequestContactPermissionClick(this.data, view);
				return;
			// Any selector but 0, including negatives, goes to setup events.
			default:
				ReferFriendsContactActivity.onSetupEventsClick(this.data, view);
				return;
		}
	}
}
