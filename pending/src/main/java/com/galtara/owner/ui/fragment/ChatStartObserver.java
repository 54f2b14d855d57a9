/*
 * Passes each StartChatResponse that reaches this androidx lifecycle Observer to a static handler
 * on one in-progress fragment class. The class is chosen by the integer code given at
 * construction. The fragment and activity captured at construction go along unchanged with every
 * value.
 */
package com.galtara.owner.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lanvaria.wagandroid554504.ui.fragments.AbstractPollingFragment;
import com.galtara.owner.api.response.chat.StartChatResponse;
import com.galtara.owner.ui.fragment.service.inprogress.BaseServiceInProgressFragment;

public final class ChatStartObserver implements Observer {
	// Selects which fragment type receives the chat response
	public final int type;
	public final AbstractPollingFragment fragment;
	public final FragmentActivity activity;

	public ChatStartObserver(AbstractPollingFragment fragment, FragmentActivity activity, int type) {
		this.type = type;
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		int type = this.type;
		FragmentActivity activity = this.activity;
		AbstractPollingFragment fragment = this.fragment;
		// Code 0 goes to DropInProgressFragment, 1 to OvernightInProgressFragment, and any other
		// value to BaseServiceInProgressFragment. The fragment is cast to that class and obj to
		// StartChatResponse, so a code that doesn't match the fragment passed in throws
		// ClassCastException on the first change.
		switch (type) {
			case 0:
				DropInProgressFragment.onStartChatResponse((DropInProgressFragment) fragment, activity, (StartChatResponse) obj);
				return;
			case 1:
				OvernightInProgressFragment.onStartChatResponse((OvernightInProgressFragment) fragment, activity, (StartChatResponse) obj);
				return;
			default:
				BaseServiceInProgressFragment.onStartChatResponse((BaseServiceInProgressFragment) fragment, activity, (StartChatResponse) obj);
				return;
		}
	}
}
