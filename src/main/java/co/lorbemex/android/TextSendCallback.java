/*
 * Receives the outcome of a text send request and clears the presenter's sending flag whether the
 * server answered or the request failed.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.util.Map;

public final class TextSendCallback implements ApiCallback<Map<?, ?>> {

    public final TextRequestPresenter presenter;

    public TextSendCallback(TextRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(@NonNull HttpRequest request, @NonNull ApiResponse<Map<?, ?>> response) {
        final int code = response.getStatusCode();
        // Only HTTP 200 counts as success; any other status, such as 201 or 500, is logged and
        // reported as a failed in-session text status.
        if (code == HttpURLConnection.HTTP_OK) {
            SdkLogger.logInfo("Send text");
        } else {
            SdkLogger.logWarningMessage("Send text failed with code : %d", code);
            SmartActionNotifier.sendInSessionStatus(presenter.getApiManager(), presenter.getLocalRepository(), "text", "failed");
        }
        // Runs on both branches, after the failure status report when there is one.
        presenter.setSending(false);
    }

    @Override
    public final void onFailure(@NonNull HttpRequest request, @NonNull Throwable e) {
        SdkLogger.logWarning(e, "Send text failed");
        SmartActionNotifier.sendInSessionStatus(presenter.getApiManager(), presenter.getLocalRepository(), "text", "failed");
        presenter.setSending(false);
    }
}
