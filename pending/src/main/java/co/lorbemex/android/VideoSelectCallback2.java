/*
 * Reports the result of a video selection task to the video call presenter, logging each outcome
 * and touching the view only while its fragment is added.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

public final class VideoSelectCallback2 implements TaskCallback {
    public final VideoCallPresenter presenter;

    public VideoSelectCallback2(VideoCallPresenter videoCallPresenter) {
        this.presenter = videoCallPresenter;
    }

    @Override
    public final void onTaskFailure() {
        SdkLogger.logWarningMessage("Failed to select the video");
        VideoCallPresenter videoCallPresenter = this.presenter;
        if (videoCallPresenter.view.isFragmentAdded()) {
            videoCallPresenter.view.hideProgress();
        }
        // The error is shown even when the fragment is detached; only hiding the progress is
        // guarded.
        videoCallPresenter.showError();
    }

    @Override
    public final void onTaskSuccess(Object obj) {
        // The result is cast to Integer and logged as the selected video's local id.
        SdkLogger.logDebug("Selected the video with local id is %d", (Integer) obj);
        VideoCallPresenter videoCallPresenter = this.presenter;
        // Without an attached fragment, the selection is only logged.
        if (videoCallPresenter.view.isFragmentAdded()) {
            videoCallPresenter.view.onVideoSelected();
        }
    }
}
