/*
 * Use-case callback for a menu lookup. On success it casts the response to MenuResult and passes
 * the menu's channel value to setRecordingAnswer; on failure it clears recordingRequested.
 */
package co.lorbemex.android;

public final class ChannelLoadCallback implements UseCase.Callback {
	public final ChannelPresenter presenter;

	public ChannelLoadCallback(ChannelPresenter channelPresenter) {
		this.presenter = channelPresenter;
	}

	@Override
	public final void onSuccess(Object response) {
		this.presenter.setRecordingAnswer(((MenuRequestHandler.MenuResult) response).menu.getChannelValue());
	}

	@Override
	public final void onError() {
		this.presenter.recordingRequested = false;
	}
}
