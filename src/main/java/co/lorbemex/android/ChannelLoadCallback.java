package co.lorbemex.android;

/**
 * On failure it clears recordingRequested so a later request is not blocked.
 */
public final class ChannelLoadCallback implements UseCase.Callback2 {
	public final ChannelPresenter presenter;

	public ChannelLoadCallback(ChannelPresenter channelPresenter) {
		this.presenter = channelPresenter;
	}

	@Override
	public final void onSuccess(Object obj) {
		this.presenter.setRecordingAnswer(((MenuRequestHandler.MenuResult) obj).menu.getChannelValue());
	}

	@Override
	public final void onError() {
		this.presenter.recordingRequested = false;
	}
}
