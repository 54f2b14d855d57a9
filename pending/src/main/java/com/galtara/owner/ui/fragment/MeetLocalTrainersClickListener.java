/*
 * Forwards a view click to one of three static MeetLocalTrainersFragment handlers, passing the
 * fragment captured at construction and the clicked view.
 */
package com.galtara.owner.ui.fragment;

import android.view.View;

public final class MeetLocalTrainersClickListener implements View.OnClickListener {
	// Selects which fragment handler the click is dispatched to
	public final int type;
	public final MeetLocalTrainersFragment fragment;

	public MeetLocalTrainersClickListener(
			MeetLocalTrainersFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int type = this.type;
		MeetLocalTrainersFragment fragment = this.fragment;
		// Code 0 calls onBottomFavoriteClick, 1 calls onFavoritedImageClick, and any other value,
		// negative ones included, calls onFullViewProfileClick.
		switch (type) {
			case 0:
				MeetLocalTrainersFragment.onBottomFavoriteClick(fragment, view);
				return;
			case 1:
				MeetLocalTrainersFragment.onFavoritedImageClick(fragment, view);
				return;
			default:
				MeetLocalTrainersFragment.onFullViewProfileClick(fragment, view);
				return;
		}
	}
}
