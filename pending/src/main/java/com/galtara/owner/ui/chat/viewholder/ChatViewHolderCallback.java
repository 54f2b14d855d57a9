/*
 * Success callback shared by a video view holder and two confirmation dialogs, where the id chosen
 * at construction selects the target type and how the result is cast.
 */
package com.galtara.owner.ui.chat.viewholder;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.galtara.owner.ui.fragment.dialog.VideoMessageConfirmationDialog;
import com.galtara.walker.ui.fragment.PictureMessageConfirmationDialog;

import java.util.Map;

public final class ChatViewHolderCallback implements CallbackListener {
    public final int id;
    /**
     * Id 0 expects an incoming video view holder that receives a map, 1 a video confirmation
     * dialog, and any other id a picture confirmation dialog; both dialogs receive a conversation.
     */
    public final Object target;

    public ChatViewHolderCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                IncomingVideoMessageViewHolder.onVideoUrlsLoaded((IncomingVideoMessageViewHolder) target, (Map) obj);
                return;
            case 1:
                VideoMessageConfirmationDialog.onConversationLoaded((VideoMessageConfirmationDialog) target, (Conversation) obj);
                return;
            default:
                PictureMessageConfirmationDialog.setConversationFromCallback((PictureMessageConfirmationDialog) target, (Conversation) obj);
                return;
        }
    }
}
