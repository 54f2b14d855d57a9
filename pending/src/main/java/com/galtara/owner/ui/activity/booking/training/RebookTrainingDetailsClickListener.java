/*
 * Turns clicks on the training rebook screen into a call on one of two static handlers of the
 * activity, using an index fixed at construction.
 */
package com.galtara.owner.ui.activity.booking.training;

import android.view.View;

// Forwards clicks to the activity handler selected by index.
public final class RebookTrainingDetailsClickListener implements View.OnClickListener {
    public final RebookTrainingDetailsActivity activity;
    public final int index;

    public RebookTrainingDetailsClickListener(RebookTrainingDetailsActivity rebookTrainingDetailsActivity, int i) {
        this.index = i;
        this.activity = rebookTrainingDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RebookTrainingDetailsActivity rebookTrainingDetailsActivity = this.activity;
        // Only index 0 rebooks. Index 1 or any other value, negatives included, reaches the close
        // handler, so the default branch also catches any unexpected index.
        switch (i) {
            case 0:
                RebookTrainingDetailsActivity.onRebookClicked(rebookTrainingDetailsActivity, view);
                return;
            default:
                RebookTrainingDetailsActivity.onCloseClicked(rebookTrainingDetailsActivity, view);
                return;
        }
    }
}
