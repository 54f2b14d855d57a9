/*
 * Forwards a click to one of two static handlers on WalkServiceSelectionActivity. The id given at
 * construction selects the handler, which receives the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.booking.walk;

import android.view.View;

public final class WalkServiceSelectionClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final WalkServiceSelectionActivity activity;

    public WalkServiceSelectionClickListener(WalkServiceSelectionActivity walkServiceSelectionActivity, int i) {
        this.id = i;
        this.activity = walkServiceSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                WalkServiceSelectionActivity.handleFirstClick(this.activity, view);
                return;
            // Any id other than 0, for example 1 or 5, runs handleSecondClick.
            default:
                WalkServiceSelectionActivity.handleSecondClick(this.activity, view);
                return;
        }
    }
}
