/*
 * LiveData observer for the chat inbox activity: id 0 delivers an inbox response and any other id
 * a list of last messages, each cast before dispatch.
 */
package com.galtara.owner.ui.chat;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.chat.ChatInboxResponse;

import java.util.List;

public final class BaseChatInboxObserver implements Observer {
    public final int id;
    public final BaseChatInboxActivity activity;

    public BaseChatInboxObserver(BaseChatInboxActivity baseChatInboxActivity, int id) {
        this.id = id;
        this.activity = baseChatInboxActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // The id must match the stream being observed, or the cast throws on the first value.
        switch (this.id) {
            case 0:
                BaseChatInboxActivity.dispatchChatInboxResponse(this.activity, (ChatInboxResponse) value);
                return;
            default:
                BaseChatInboxActivity.dispatchLastMessages(this.activity, (List) value);
                return;
        }
    }
}
