/*
 * Sends a click on either of two buttons of WagHealthServiceSelectionActivity to its static
 * handler, chat now or ask a question, picked by the index set at construction.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class WagHealthServiceSelectionClickListener implements View.OnClickListener {
    public final int index;
    public final WagHealthServiceSelectionActivity activity;

    public WagHealthServiceSelectionClickListener(WagHealthServiceSelectionActivity wagHealthServiceSelectionActivity, int index) {
        this.index = index;
        this.activity = wagHealthServiceSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 opens chat; any other value, not just 1, runs askQuestionButtonClicked.
        switch (this.index) {
            case 0:
                WagHealthServiceSelectionActivity.chatNowButtonClicked(this.activity, view);
                return;
            default:
                WagHealthServiceSelectionActivity.askQuestionButtonClicked(this.activity, view);
                return;
        }
    }
}
