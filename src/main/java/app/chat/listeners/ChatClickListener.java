package app.chat.listeners;

import android.view.View;

import co.lorbemex.android.app.chat.ChatFragment;

/**
 * Kind 0 maps to b, 1 to c, 2 to a, and any other value to d; the letters do not follow the
 * numbers.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatFragment fragment;

    public ChatClickListener(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        ChatFragment chatFragment = this.fragment;
        switch (i) {
            case 0:
                ChatFragment.b(chatFragment, view);
                return;
            case 1:
                ChatFragment.c(chatFragment, view);
                return;
            case 2:
                ChatFragment.a(chatFragment, view);
                return;
            default:
                ChatFragment.d(chatFragment, view);
                return;
        }
    }
}
