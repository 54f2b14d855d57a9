package app.chat.listeners;

import android.content.DialogInterface;

import co.lorbemex.android.app.chat.ChatFragment;

/**
 * Kind 0 routes the dialog button press to onRatingAccepted, and any other value to
 * onRatingDeclined; the pressed button index is passed on unchanged.
 */
public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChatFragment fragment;

    public ChatDialogClickListener(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ChatFragment.onRatingAccepted(this.fragment, dialogInterface, which);
                return;
            default:
                ChatFragment.onRatingDeclined(this.fragment, dialogInterface, which);
                return;
        }
    }
}
