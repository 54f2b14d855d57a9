/*
 * Forwards clicks on the held dog profile completion activity to one of its two static click
 * handlers, picked by the selector fixed in the constructor.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class TakeOverDogProfileClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final TakeOverToCompleteDogProfileActivity data;

	public TakeOverDogProfileClickListener(TakeOverToCompleteDogProfileActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				TakeOverToCompleteDogProfileActivity.onSecondClick(this.data, view);
				return;
			// Selector 0 calls the second handler; all other values call the first.
			default:
				TakeOverToCompleteDogProfileActivity.onFirstClick(this.data, view);
				return;
		}
	}
}
