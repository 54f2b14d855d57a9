/*
 * Single click listener for the chat screens: ids 0 to 3 drive the messages activity's send,
 * navigation, attachment and menu actions, and any other id calls the vet pending handler on an
 * inbox activity.
 */
package com.galtara.owner.ui.chat;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;

public final class BaseChatMessagesClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Held as the common base type because the listener serves two activity types, and each branch
     * downcasts it.
     */
    public final BaseActivity activity;

    public BaseChatMessagesClickListener(BaseActivity baseActivity, int id) {
        this.id = id;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        BaseActivity baseActivity = this.activity;
        // The id and activity type must agree: a non-messages activity with id 0 to 3, or a
        // non-inbox activity with any other id, fails with ClassCastException.
        switch (id) {
            case 0:
                BaseChatMessagesActivity.onSendClicked((BaseChatMessagesActivity) baseActivity, view);
                return;
            case 1:
                BaseChatMessagesActivity.onActionBarNavigationClicked((BaseChatMessagesActivity) baseActivity, view);
                return;
            case 2:
                BaseChatMessagesActivity.onAttachmentClicked((BaseChatMessagesActivity) baseActivity, view);
                return;
            case 3:
                BaseChatMessagesActivity.onActionBarMenuClicked((BaseChatMessagesActivity) baseActivity, view);
                return;
            default:
                BaseChatInboxActivity$observeVetPendingLiveData$1.onVetPendingClick((BaseChatInboxActivity) baseActivity, view);
                return;
        }
    }
}
