/*
 * Sends clicks on the two buttons of TrustedContactTakeOverActivity to its static handlers, picked
 * by the index set at construction. Each handler gets the activity and the clicked view.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class TrustedContactTakeOverClickListener implements View.OnClickListener {
    public final int index;
    public final TrustedContactTakeOverActivity activity;

    public TrustedContactTakeOverClickListener(TrustedContactTakeOverActivity trustedContactTakeOverActivity, int i) {
        this.index = i;
        this.activity = trustedContactTakeOverActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 runs onInviteClick, and any other value, not just 1, runs onNoThanksClick.
        switch (this.index) {
            case 0:
                TrustedContactTakeOverActivity.onInviteClick(this.activity, view);
                return;
            default:
                TrustedContactTakeOverActivity.onNoThanksClick(this.activity, view);
                return;
        }
    }
}
