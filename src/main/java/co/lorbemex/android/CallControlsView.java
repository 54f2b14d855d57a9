package co.lorbemex.android;

/**
 * Call UI controls and call-state displays.
 */
public interface CallControlsView {
	void setMuted(boolean z);

	void setSpeakerOn(boolean z);

	void showConnected();

	void showConnecting();

	void showEnded();

	void showError();
}
