/*
 * RxJava consumer that hands each emitted value, with a callback, to a static handler on one of
 * the chat activities. The id splits the work between the inbox, conversation, vet pending and
 * chat token streams; each has a response and an error path except vet pending, which has only a
 * response.
 */
package com.galtara.owner.ui.chat;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ChatInboxMessagesConsumer implements Consumer {
    /**
     * 0 to 4 route to the inbox activity, 5 to the token response on the messages activity, and
     * every other value to the token error path.
     */
    public final int id;
    public final Function1 callback;

    public ChatInboxMessagesConsumer(int id, Function1 function1) {
        this.id = id;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        Function1 function1 = this.callback;
        switch (id) {
            case 0:
                // No cast is applied here: the raw value and the callback reach the handler as
                // received.
                BaseChatInboxActivity.acceptInboxResponse(obj, function1);
                return;
            case 1:
                BaseChatInboxActivity.acceptInboxError(obj, function1);
                return;
            case 2:
                BaseChatInboxActivity.acceptConversationsResponse(obj, function1);
                return;
            case 3:
                BaseChatInboxActivity.acceptConversationsError(obj, function1);
                return;
            case 4:
                BaseChatInboxActivity.acceptVetPendingResponse(obj, function1);
                return;
            case 5:
                BaseChatMessagesActivity.acceptChatTokenResponse(obj, function1);
                return;
            default:
                BaseChatMessagesActivity.acceptChatTokenError(obj, function1);
                return;
        }
    }
}
