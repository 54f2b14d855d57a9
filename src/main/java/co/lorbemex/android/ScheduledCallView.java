/*
 * View contract for a scheduled call screen: loading, connecting, error and scheduled-time states,
 * plus finish.
 */
package co.lorbemex.android;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface ScheduledCallView extends UjetView {
	void finish();

	void showConnecting();

	void showError();

	void showLoading();

	void showScheduledTime(@NotNull Date date);
}
