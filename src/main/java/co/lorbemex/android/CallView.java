package co.lorbemex.android;

import co.lorbemex.android.data.model.CallDeflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The UI contract a call screen must implement; the presenters drive every visible change of call
 * state through it.
 */
public interface CallView extends FragmentView, CallControlsView {
    void closeScreen();

    void disconnectCall();

    void dismissDialog();

    void deflectCall(int i, @NotNull CallDeflection callDeflection);

    void addMessage(@NotNull RequestType chatMessage);

    void clearMessages();

    void clearWaitTime();

    void enableInput();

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

    void setAgentName(@NotNull String str);

    void setLocalVideoVisible(boolean z);

    void setMuted2(boolean z);

    void setRecording(boolean z);

    void setSpeakerOn2(boolean z);

    void setVideoEnabled(boolean z);

    void setWaitTime(long j);

    void showCallError();

    void showChat();

    void showDialog(@Nullable String str, @NotNull String str2);

    void showEndCall();

    void showErrorMessage(int i, @NotNull String str);

    void showLoading();

    void showMessage(@NotNull RequestType chatMessage);

    void showPhone(@NotNull String str);

    void showProgress();

    void showRecordingTimeLimit();

    void showStatus(@NotNull String str);

    void showSubtitle(@NotNull String str);

    void showTitle(@NotNull String str);

    void showWaiting();

    void startTimer();

    boolean hasPendingRequest();
}
