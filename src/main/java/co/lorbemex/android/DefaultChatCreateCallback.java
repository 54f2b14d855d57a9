/*
 * Chains two sources: a success is forwarded unchanged, while an error triggers one request to the
 * state's restApi with the same token, whose RestChatCreateCallback is handed the original
 * callback.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Passes on the stored messages; when none are stored they are fetched from the API.
 */
public final class DefaultChatCreateCallback implements UseCase.Callback<ChatMessageInfo> {
    public final ChatSessionState state;
    public final UseCase.Callback<ChatMessageInfo> callback;
    /**
     * Kept only so the request can be repeated on error.
     */
    public final String token;

    public DefaultChatCreateCallback(ChatSessionState state, UseCase.Callback<ChatMessageInfo> callback, String token) {
        this.state = state;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final void onSuccess(@NonNull ChatMessageInfo info) {
        callback.onSuccess(info);
    }

    @Override
    public final void onError() {
        state.restApi.createChat(token, new RestChatCreateCallback(state, token, callback));
    }
}
