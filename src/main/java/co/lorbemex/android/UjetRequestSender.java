/*
 * Declares three request operations. Two report results through DataCallback handlers typed
 * WaitingConfig and ChatMessageInfo, and send returns nothing.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public interface UjetRequestSender {

    void sendRequest(@NonNull String request, int method, @NonNull DataCallback<WaitingConfig> handler);

    void sendRequestWithCallback(@NonNull String appToken, @NonNull DataCallback<ChatMessageInfo> handler);

    void send(@NonNull String baseUrl, @NonNull ChatMessageInfo request);

}
