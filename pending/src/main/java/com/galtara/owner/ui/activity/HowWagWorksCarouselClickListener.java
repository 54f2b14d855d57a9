/*
 * Routes clicks on the carousel activity it holds to one of two static handlers chosen by the
 * constructor's selector. The activity and the clicked view are passed as arguments.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class HowWagWorksCarouselClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final HowWagWorksCarouselActivity data;

	public HowWagWorksCarouselClickListener(HowWagWorksCarouselActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				HowWagWorksCarouselActivity.onCarouselSecondClick(this.data, view);
				return;
			// Every selector except 0, including negatives, calls the first carousel click
			// handler.
			default:
				HowWagWorksCarouselActivity.onCarouselFirstClick(this.data, view);
				return;
		}
	}
}
