/*
 * SearchView close listener that hands the close event to one of two contact activities and
 * returns that activity's boolean result unchanged to the SearchView.
 */
package com.galtara.owner.ui.activity;

import androidx.appcompat.widget.SearchView;

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;

public final class SearchCloseListener implements SearchView.OnCloseListener {
	// Picks which activity handles the search close.
	public final int selector;
	public final BaseActivity data;

	public SearchCloseListener(BaseActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	/**
	 * Under the androidx OnCloseListener contract, true tells the SearchView the close was
	 * handled, so the handler's result decides whether the default clearing and collapsing still
	 * run.
	 */
	@Override
	public final boolean onClose() {
		switch (this.selector) {
			case 0:
				return ReferFriendsContactActivity.onSearchClose((ReferFriendsContactActivity) this.data);
			// Non-zero selectors cast the held activity to the trusted contact type, which throws
			// ClassCastException if it is the refer friends activity.
			default:
				return TrustedContactActivity.onSearchClose((TrustedContactActivity) this.data);
		}
	}
}
