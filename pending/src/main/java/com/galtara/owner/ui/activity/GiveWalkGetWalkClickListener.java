/*
 * Forwards clicks to one of three static handlers on the held give walk get walk activity, passing
 * the activity and the clicked view. The constructor's selector decides which handler, and it
 * cannot change afterward.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class GiveWalkGetWalkClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	public final GiveWalkGetWalkActivity data;

	public GiveWalkGetWalkClickListener(GiveWalkGetWalkActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				GiveWalkGetWalkActivity.onBrandingSecondClick(this.data, view);
				return;
			case 1:
				GiveWalkGetWalkActivity.onBrandingFirstClick(this.data, view);
				return;
			// 0 maps to the second branding handler and 1 to the first; 2 and any other value
			// reach the setup events handler.
			default:
				GiveWalkGetWalkActivity.onSetupEventsClick(this.data, view);
				return;
		}
	}
}
