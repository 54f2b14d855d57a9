package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Sends waiting-config and chat-message requests, with results delivered to the given handlers.
 */
public interface UjetRequestSender {

    void sendRequest(@NonNull String request, int method, @NonNull Callback2<WaitingConfig> handler);

    void sendRequestWithCallback(@NonNull String appToken, @NonNull Callback2<ChatMessageInfo> handler);

    void send(@NonNull String baseUrl, @NonNull ChatMessageInfo request);

}
