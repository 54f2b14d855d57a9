/*
 * Click listener for the decline control. Each click calls onDeclineClicked on the activity's
 * presenter, which is read at click time rather than at construction.
 */
package co.lorbemex.android;

import android.view.View;

import co.lorbemex.android.activity.incomingcall.UjetIncomingCallActivity;

public final class IncomingCallDeclineListener implements View.OnClickListener {
	public final UjetIncomingCallActivity activity;

	public IncomingCallDeclineListener(UjetIncomingCallActivity ujetIncomingCallActivity) {
		this.activity = ujetIncomingCallActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.presenter.onDeclineClicked();
	}
}
