/*
 * Sends a click to one of two static handlers on RebookWalkDetailsActivity, chosen by the id given
 * when the listener was built, along with the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.booking.walk;

import android.view.View;

public final class RebookWalkDetailsClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final RebookWalkDetailsActivity activity;

    public RebookWalkDetailsClickListener(RebookWalkDetailsActivity rebookWalkDetailsActivity, int i) {
        this.id = i;
        this.activity = rebookWalkDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                RebookWalkDetailsActivity.handleFirstClick(this.activity, view);
                return;
            // Only id 0 reaches the first handler; any other value, such as 1 or 3, runs
            // handleSecondClick.
            default:
                RebookWalkDetailsActivity.handleSecondClick(this.activity, view);
                return;
        }
    }
}
