/*
 * Starts a chat in two steps. execute optionally switches the shared chat state to its REST API
 * and asks the dispatcher for a token; openChat then creates the chat through whichever API the
 * state selects and wraps the result in Success for the use case's callback. The repository must
 * be a ChatSessionState, or the casts throw ClassCastException.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class ChatInitUseCase extends UseCase<ChatInitUseCase.Request, ChatInitUseCase.Success> {
    public final StateHolder chatRepository;
    public final LanguageController dispatcher;

    public ChatInitUseCase(@NonNull StateHolder chatRepository,
                           @NonNull LanguageController dispatcher) {
        this.chatRepository = chatRepository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Request request) {
        // A false request leaves restEnabled as it was, so once set here it stays true for this
        // state object.
        if (request.enabled) {
            ((ChatSessionState) chatRepository).restEnabled = true;
        }
        dispatcher.dispatch(token -> ChatInitUseCase.this.openChat(token));
    }

    private void openChat(String token) {
        StateHolder repository = this.chatRepository;
        // Adapts the API result to this use case's callback, wrapping each success in Success and
        // passing errors straight through.
        Callback<ChatMessageInfo> chatCallback = new Callback<ChatMessageInfo>() {
            @Override
            public void onSuccess(@NonNull ChatMessageInfo chatMessageInfo) {
                callback.onSuccess(new Success(chatMessageInfo));
            }

            @Override
            public void onError() {
                callback.onError();
            }
        };
        ChatSessionState state = (ChatSessionState) repository;
        ChatApi api;
        Callback<ChatMessageInfo> apiCallback;
        // The two callback classes take the token and the wrapper in opposite argument order.
        if (state.restEnabled) {
            api = state.restApi;
            apiCallback = new RestChatCreateCallback(state, token, chatCallback);
        } else {
            api = state.defaultApi;
            apiCallback = new DefaultChatCreateCallback(state, chatCallback, token);
        }
        api.createChat(token, apiCallback);
    }

    public static final class Success implements Response {

        public final ChatMessageInfo data;

        public Success(ChatMessageInfo data) {
            this.data = data;
        }
    }

    public static final class Request implements UseCase.Request {

        public final boolean enabled;

        public Request(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
