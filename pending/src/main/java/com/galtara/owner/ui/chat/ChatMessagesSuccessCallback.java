/*
 * Passes the Long read index reported on success to a static handler on the messages activity.
 */
package com.galtara.owner.ui.chat;

import com.twilio.conversations.CallbackListener;

public final class ChatMessagesSuccessCallback implements CallbackListener {
    @Override
    public final void onSuccess(Object obj) {
        BaseChatMessagesActivity.onReadIndexUpdated((Long) obj);
    }
}
