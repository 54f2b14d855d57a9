/*
 * Dispatches clicks to one of six static handlers on the held pre-tipping activity. The selector
 * from the constructor picks the handler, and the activity and the clicked view are passed on.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class PreTippingClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final PreTippingActivity data;

	public PreTippingClickListener(PreTippingActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				PreTippingActivity.onFirstClick(this.data, view);
				return;
			case 1:
				PreTippingActivity.onSecondClick(this.data, view);
				return;
			case 2:
				PreTippingActivity.onThirdClick(this.data, view);
				return;
			case 3:
				PreTippingActivity.onFourthClick(this.data, view);
				return;
			case 4:
				PreTippingActivity.onFifthClick(this.data, view);
				return;
			// Selectors 0 to 4 map in order to the first through fifth click handlers; 5 and any
			// value outside 0 to 4 go to setup events.
			default:
				PreTippingActivity.onSetupEventsClick(this.data, view);
				return;
		}
	}
}
