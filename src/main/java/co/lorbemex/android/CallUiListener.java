/*
 * Defines the callbacks that call-screen logic uses to drive its view: loading and progress state,
 * errors and warnings given as string resource ids with optional debug text, dialogs, request type
 * lists, messages, surveys, sending attachments, muting the microphone and closing the screen.
 */
package co.lorbemex.android;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallUiListener extends UjetView {

    void setLoading(boolean loading);

    void hideProgress();

    void showError(int messageResId, @Nullable String debug);

    void showWarning(int messageResId, @Nullable String debug);

    void showDialog(@Nullable String message, @Nullable String debug);

    void showItems(@NotNull List<? extends RequestType> items);

    void onMessage(@NotNull String message);

    void finish();

    void onSurveyLoaded(@NotNull RequestType requestType, boolean urge);

    void sendAttachments(@NotNull ArrayList<Uri> items, @NotNull String message);

    void setMicMuted(boolean muted);
}
