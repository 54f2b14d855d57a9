package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * The session-start messages: read from the local store (default) or fetched from the API (rest).
 */
public abstract class ChatSessionState implements StateHolder {
    /** Once set, every later request goes to the API. */
    public boolean restEnabled;
    /**
     * DefaultChatCreateCallback turns to restApi when defaultApi reports an error.
     */
    public final ChatApi restApi;
    public final ChatApi defaultApi;

    /**
     * Both sources are required and are fixed for the life of this state.
     */
    protected ChatSessionState(@NonNull ChatApi restApi, @NonNull ChatApi defaultApi) {
        this.restApi = restApi;
        this.defaultApi = defaultApi;
    }

    /** Keeps messages the API returned, so the default source finds them next time. */
    public abstract void save(@NonNull String token, @NonNull ChatMessageInfo info);
}
