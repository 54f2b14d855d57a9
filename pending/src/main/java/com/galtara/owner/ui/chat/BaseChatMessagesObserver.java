/*
 * Feeds LiveData values into the chat messages activity. Six streams share this class, and the id
 * fixed at construction picks both the handler and the cast applied to the untyped value.
 */
package com.galtara.owner.ui.chat;

import androidx.lifecycle.Observer;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.Message;
import com.galtara.owner.api.response.chat.ChatInboxResponse;

import java.util.List;

public final class BaseChatMessagesObserver implements Observer {
    /**
     * 0 and 1 carry a single message that was added or updated, 2 an inbox response, 3 a
     * conversation, 4 a list of loaded messages, and any other id an error string.
     */
    public final int id;
    public final BaseChatMessagesActivity activity;

    public BaseChatMessagesObserver(BaseChatMessagesActivity baseChatMessagesActivity, int id) {
        this.id = id;
        this.activity = baseChatMessagesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        BaseChatMessagesActivity baseChatMessagesActivity = this.activity;
        switch (id) {
            case 0:
                BaseChatMessagesActivity.onMessageAdded(baseChatMessagesActivity, (Message) obj);
                return;
            case 1:
                BaseChatMessagesActivity.onMessageUpdated(baseChatMessagesActivity, (Message) obj);
                return;
            case 2:
                BaseChatMessagesActivity.onChatInboxResponse(baseChatMessagesActivity, (ChatInboxResponse) obj);
                return;
            case 3:
                BaseChatMessagesActivity.onConversationChanged(baseChatMessagesActivity, (Conversation) obj);
                return;
            case 4:
                // The list is passed raw, so its element type is not checked here.
                BaseChatMessagesActivity.handleMessagesLoaded(baseChatMessagesActivity, (List) obj);
                return;
            default:
                BaseChatMessagesActivity.onErrorMessage(baseChatMessagesActivity, (String) obj);
                return;
        }
    }
}
