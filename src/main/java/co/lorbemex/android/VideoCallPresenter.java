/*
 * Drives the video source dialog through its view. resume asks for storage permission unless a
 * picker result was just handled. onVideoSelected hands the chosen file to the upload repository
 * and, on success, closes the dialog and opens the preview. onCancelled reports the cancellation
 * and clears the ongoing smart action. resultHandled is the only mutable state:
 * onActivityResultHandled sets it and the next resume consumes it.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.common.TaskCallback;
import co.lorbemex.android.data.LocalRepository;

/**
 * Presenter of the video source dialog: asks for the camera and microphone, and cancels the video
 * smart action when the user backs out.
 */
public final class VideoCallPresenter {

    public final LocalRepository localRepository;
    public final ApiManager apiManager;
    @Nullable
    public final UploadRepository uploadRepository;
    public final AttachVideosCache smartAction;
    public final VideoSourceView view;
    public final UseCaseExecutor useCaseHandler;
    public final GetIvrMenuUseCase ivrMenuUseCase;

    /** Set when a picker or camera result came back, so the next resume doesn't ask again. */
    public boolean resultHandled;

    public VideoCallPresenter(@NonNull LocalRepository localRepository,
                              @NonNull ApiManager apiManager,
                              @Nullable UploadRepository uploadRepository,
                              @NonNull AttachVideosCache smartAction,
                              @NonNull VideoSourceView view,
                              @NonNull UseCaseExecutor useCaseHandler,
                              @NonNull GetIvrMenuUseCase ivrMenuUseCase) {
        this.localRepository = localRepository;
        this.apiManager = apiManager;
        this.uploadRepository = uploadRepository;
        this.smartAction = smartAction;
        this.view = Preconditions.checkNotNull(view);
        this.useCaseHandler = useCaseHandler;
        this.ivrMenuUseCase = ivrMenuUseCase;
    }

    /** Without an upload repository no video can be taken, so the action is cancelled. */
    public final void resume() {
        if (uploadRepository == null) {
            onCancelled();
        } else if (resultHandled) {
            // Clearing the flag here means only the one resume right after a result skips the
            // permission request.
            resultHandled = false;
        } else if (view.isActive()) {
            view.requestStoragePermission();
        }
    }

    public final void onActivityResultHandled() {
        resultHandled = true;
    }

    /** Stores the chosen video; once it is stored this screen closes and the preview opens. */
    public final void onVideoSelected(@NonNull String path, boolean isExternal) {
        // Same guard as resume: without a repository, a selection is handled as a cancel.
        if (uploadRepository == null) {
            onCancelled();
            return;
        }
        uploadRepository.addVideo(path, isExternal, new TaskCallback<Integer>() {
            @Override
            public void onTaskSuccess(Integer localId) {
                SdkLogger.logDebug("Selected the video with local id is %d", localId);
                // The view can go inactive while the video is being added, so it is checked again
                // when the result arrives.
                if (view.isActive()) {
                    view.dismiss();
                    view.showVideoPreview();
                }
            }

            @Override
            public void onTaskFailure() {
                SdkLogger.logWarningMessage("Failed to select the video");
                // On failure the dialog stays open and only the select error is shown.
                showError();
            }
        });
    }

    public final void showError() {
        if (view.isActive()) {
            view.showSelectError();
        }
    }

    public final void onCancelled() {
        // Who started the action decides how it is reported. An agent request in the session gets
        // a canceled status sent for video; otherwise cancelSmartAction is called for video.
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, "video", "canceled");
        } else {
            SmartActionNotifier.cancelSmartAction("video");
        }
        // The ongoing smart action is cleared whichever branch ran, before the dialog is
        // dismissed.
        localRepository.clearOngoingSmartAction();
        if (view.isActive()) {
            view.dismiss();
        }
    }
}
