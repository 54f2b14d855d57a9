/*
 * Routes clicks on the chat screen's buttons to static handlers on the held ChatFragment, chosen
 * by kind, and forwards the fragment and the clicked view.
 */
package app.chat.listeners;

import android.view.View;

import co.lorbemex.android.app.chat.ChatFragment;

/**
 * Kind 0 is the send button, 1 the cobrowse button, 2 the retry button, and any other value the
 * end chat button.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatFragment fragment;

    /**
     * Kind is final, so each instance always calls the same handler, and each button needs its own
     * instance.
     */
    public ChatClickListener(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatFragment.onSendClicked(this.fragment, view);
                return;
            case 1:
                ChatFragment.onCobrowseButtonClicked(this.fragment, view);
                return;
            case 2:
                ChatFragment.onRetryClicked(this.fragment, view);
                return;
            default:
                ChatFragment.onEndChatClicked(this.fragment, view);
                return;
        }
    }
}
