/*
 * Declares what a call screen offers to the code driving it, on top of FragmentView and
 * CallControlsView. This covers closing and finishing, loading, progress, dialogs, keyboard and
 * call controls, chat messages and wait time, and showing the title, subtitle, status, phone
 * number and errors.
 */
package co.lorbemex.android;

import co.lorbemex.android.data.model.CallDeflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallView extends FragmentView, CallControlsView {
    void closeScreen();

    void disconnectCall();

    void dismissDialog();

    void deflectCall(int callId, @NotNull CallDeflection callDeflection);

    void addMessage(@NotNull RequestType chatMessage);

    void clearMessages();

    void clearWaitTime();

    void enableInput();

    /**
     * getCallId, isConnected, isMuted and hasPendingRequest are the only members that return
     * values; every other member is a command with no result.
     */
    @NotNull
    String getCallId();

    void finish();

    void hideCallControls();

    void hideKeyboard();

    void hideLoading();

    void hideProgress();

    boolean isConnected();

    boolean isMuted();

    void onBackPressed();

    void refresh();

    void resetUi();

    void setAgentName(@NotNull String name);

    void setLocalVideoVisible(boolean visible);

    void setRecording(boolean recording);

    void setVideoEnabled(boolean enabled);

    void setWaitTime(long startTime);

    void showCallError();

    void showChat();

    void showDialog(@Nullable String title, @NotNull String message);

    void showEndCall();

    void showErrorMessage(int code, @NotNull String message);

    void showLoading();

    void showMessage(@NotNull RequestType chatMessage);

    void showPhone(@NotNull String phoneNumber);

    void showProgress();

    void showRecordingTimeLimit();

    void showStatus(@NotNull String status);

    void showSubtitle(@NotNull String subtitle);

    void showTitle(@NotNull String title);

    void showWaiting();

    void startTimer();

    boolean hasPendingRequest();
}
