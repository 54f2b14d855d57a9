/*
 * Forwards a view click to one of two static OvernightInProgressFragment handlers, passing the
 * fragment and string captured at construction along with the clicked view, in the same way as the
 * drop-in listener.
 */
package com.galtara.owner.ui.fragment;

import android.view.View;

public final class OvernightInProgressClickListener implements View.OnClickListener {

	// Selects which fragment handler the click is dispatched to
	public final int type;
	public final OvernightInProgressFragment fragment;
	public final String value;

	public OvernightInProgressClickListener(
			OvernightInProgressFragment fragment, String value,
			int type) {
		this.type = type;
		this.fragment = fragment;
		this.value = value;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int type = this.type;
		String value = this.value;
		OvernightInProgressFragment fragment = this.fragment;
		// Only code 0 reaches onPrimaryActionClick; every other value goes to
		// onSecondaryActionClick with the same three arguments.
		switch (type) {
			case 0:
				OvernightInProgressFragment.onPrimaryActionClick(
						fragment, value, view);
				return;
			default:
				OvernightInProgressFragment.onSecondaryActionClick(
						fragment, value, view);
				return;
		}
	}
}
