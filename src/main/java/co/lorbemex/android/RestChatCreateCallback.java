/*
 * Wraps another callback. A successful chat-create answer is first saved in the shared
 * ChatSessionState under token and only then forwarded. Errors go straight through and nothing is
 * saved.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Stores the messages the API returned under their language, then passes them on.
 */
public final class RestChatCreateCallback implements UseCase.Callback<ChatMessageInfo> {
    public final ChatSessionState state;
    public final String token;
    public final UseCase.Callback<ChatMessageInfo> callback;

    public RestChatCreateCallback(ChatSessionState state, String token, UseCase.Callback<ChatMessageInfo> callback) {
        this.state = state;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(@NonNull ChatMessageInfo info) {
        // Saving comes before forwarding, so the downstream callback can already read this info
        // back from state.
        state.save(token, info);
        callback.onSuccess(info);
    }

    @Override
    public final void onError() {
        callback.onError();
    }
}
