/*
 * Task callback for a video selection that acts on the presenter of the call timer screen.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

/**
 * A failed video selection shows an error. A success moves on through
 * notifyTimeout.
 */
public final class VideoSelectCallback implements TaskCallback {

    public final CallTimerPresenter presenter;

    public VideoSelectCallback(CallTimerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onTaskFailure() {
        SdkLogger.logWarningMessage("Failed to select the video");
        // The warning is always logged, but the error is shown only while the fragment is added.
        if (presenter.view.isFragmentAdded()) {
            presenter.view.showVideoSelectError();
        }
    }

    @Override
    public final void onTaskSuccess(Object result) {
        // The result must be an Integer local id; any other type throws ClassCastException before
        // notifyTimeout runs.
        SdkLogger.logDebug("Selected the video with local id is %d", (Integer) result);
        presenter.notifyTimeout();
    }
}
