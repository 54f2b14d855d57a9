/*
 * Forwards a view click to one of two static DropInProgressFragment handlers, passing the fragment
 * and string captured at construction along with the clicked view.
 */
package com.galtara.owner.ui.fragment;

import android.view.View;

public final class DropInProgressClickListener implements View.OnClickListener {
	// Selects which fragment handler the click is dispatched to
	public final int type;
	public final DropInProgressFragment fragment;
	public final String value;

	public DropInProgressClickListener(
			DropInProgressFragment fragment, String value, int type) {
		this.type = type;
		this.fragment = fragment;
		this.value = value;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int type = this.type;
		String value = this.value;
		DropInProgressFragment fragment = this.fragment;
		// Only code 0 reaches the primary handler; every other value, negative ones included, goes
		// to the secondary one.
		switch (type) {
			case 0:
				DropInProgressFragment.onPrimaryActionClick(fragment, value, view);
				return;
			default:
				DropInProgressFragment.onSecondaryActionClick(fragment, value, view);
				return;
		}
	}
}
