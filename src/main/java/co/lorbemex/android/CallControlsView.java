/*
 * Commands a call screen takes for mute, speaker and connection-state display.
 */
package co.lorbemex.android;

/**
 * Call UI controls and call-state displays.
 */
public interface CallControlsView {
	void setMuted(boolean muted);

	void setSpeakerOn(boolean speakerOn);

	void showConnected();

	void showConnecting();

	void showEnded();

	void showError();
}
