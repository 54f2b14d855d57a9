package app.chat.listeners;

import android.content.DialogInterface;

import co.lorbemex.android.app.chat.ChatFragment;

/**
 * Kind 0 routes the dialog button press to a, and any other value routes to b; the pressed button
 * index is passed on unchanged.
 */
public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChatFragment fragment;

    public ChatDialogClickListener(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = kind;
        ChatFragment chatFragment = this.fragment;
        switch (i2) {
            case 0:
                ChatFragment.a(chatFragment, dialogInterface, i);
                return;
            default:
                ChatFragment.b(chatFragment, dialogInterface, i);
                return;
        }
    }
}
