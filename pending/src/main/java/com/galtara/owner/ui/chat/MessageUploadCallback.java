/*
 * Success callback for loading a media URL: the target and message item captured at construction
 * are handed, with the resulting URL string, to one of three static handlers.
 */
package com.galtara.owner.ui.chat;

import com.twilio.conversations.CallbackListener;
import com.galtara.owner.ui.chat.model.MessageItem;
import com.galtara.owner.ui.chat.model.VideoMessageItem;
import com.galtara.owner.ui.chat.viewholder.OutcomingVideoMessageViewHolder;

public final class MessageUploadCallback implements CallbackListener {
    public final int id;
    /**
     * Untyped because it is the messages activity for ids 0 and 1, or an outgoing video view
     * holder for any other id.
     */
    public final Object target;
    public final MessageItem messageItem;

    public MessageUploadCallback(Object target, MessageItem messageItem, int id) {
        this.id = id;
        this.target = target;
        this.messageItem = messageItem;
    }

    @Override
    public final void onSuccess(Object obj) {
        int id = this.id;
        MessageItem messageItem = this.messageItem;
        Object target = this.target;
        switch (id) {
            case 0:
                BaseChatMessagesActivity.onImageUrlLoaded((BaseChatMessagesActivity) target, messageItem, (String) obj);
                return;
            case 1:
                BaseChatMessagesActivity.onVideoUrlLoaded((BaseChatMessagesActivity) target, messageItem, (String) obj);
                return;
            default:
                // This branch also needs the message item to be a video item, or the cast fails.
                OutcomingVideoMessageViewHolder.onMediaUrlLoaded((OutcomingVideoMessageViewHolder) target, (VideoMessageItem) messageItem, (String) obj);
                return;
        }
    }
}
