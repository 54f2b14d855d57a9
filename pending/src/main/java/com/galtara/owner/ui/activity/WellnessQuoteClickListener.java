/*
 * Sends clicks on the held wellness quote activity to either its portrait-screen handler or its
 * toolbar handler, as the constructor's selector dictates.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class WellnessQuoteClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final WellnessQuoteActivity data;

	public WellnessQuoteClickListener(WellnessQuoteActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				WellnessQuoteActivity.onScreenPortraitClick(this.data, view);
				return;
			// All selectors except 0, including negatives, go to the toolbar handler.
			default:
				WellnessQuoteActivity.onToolbarClick(this.data, view);
				return;
		}
	}
}
