/*
 * Turns clicks on the overnight rebook screen into a call on one of two static handlers of the
 * activity, using an index fixed at construction.
 */
package com.galtara.owner.ui.activity.booking.overnight;

import android.view.View;

// Forwards clicks to the activity handler selected by index.
public final class RebookOvernightDetailsClickListener implements View.OnClickListener {
    public final RebookOvernightDetailsActivity activity;
    public final int index;

    public RebookOvernightDetailsClickListener(RebookOvernightDetailsActivity rebookOvernightDetailsActivity, int i) {
        this.index = i;
        this.activity = rebookOvernightDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RebookOvernightDetailsActivity rebookOvernightDetailsActivity = this.activity;
        // Only index 0 rebooks. Index 1 or any other value, negatives included, reaches the close
        // handler.
        switch (i) {
            case 0:
                RebookOvernightDetailsActivity.onRebookClicked(rebookOvernightDetailsActivity, view);
                return;
            default:
                RebookOvernightDetailsActivity.onCloseClicked(rebookOvernightDetailsActivity, view);
                return;
        }
    }
}
