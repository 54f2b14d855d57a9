/*
 * Asks for chat messages by a non-null token; because createChat returns nothing, the answer comes
 * only through the UseCase callback.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * A source of the messages shown while a session starts, asked by language.
 */
public interface ChatApi {
    void createChat(@NonNull String token, @NonNull UseCase.Callback<ChatMessageInfo> callback);
}
