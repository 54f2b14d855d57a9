/*
 * Click listener that forwards each click and its view to one of two static handlers on the
 * endorsement success activity it holds. The constructor's selector fixes which handler is used.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class EndorsementSuccessClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final EndorsementSuccessActivity data;

	public EndorsementSuccessClickListener(EndorsementSuccessActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				EndorsementSuccessActivity.onSetupViewSecondClick(this.data, view);
				return;
			// Selector 0 picks the second handler; every other value, not just 1, picks the first.
			default:
				EndorsementSuccessActivity.onSetupViewFirstClick(this.data, view);
				return;
		}
	}
}
