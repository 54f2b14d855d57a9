/*
 * Routes clicks to one of two setup-events handlers on the held trusted contact activity, chosen
 * by the constructor's selector, passing the activity and the clicked view.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class TrustedContactClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final TrustedContactActivity data;

	public TrustedContactClickListener(TrustedContactActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				TrustedContactActivity.onSetupEventsFirstClick(this.data, view);
				return;
			// Every selector other than 0, including negatives, reaches the second handler.
			default:
				TrustedContactActivity.onSetupEventsSecondClick(this.data, view);
				return;
		}
	}
}
