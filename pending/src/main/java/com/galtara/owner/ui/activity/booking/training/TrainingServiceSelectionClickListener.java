/*
 * Routes a click to one of two static handlers on TrainingServiceSelectionActivity, picking by the
 * id set at construction. It passes the stored activity and the clicked view on unchanged.
 */
package com.galtara.owner.ui.activity.booking.training;

import android.view.View;

public final class TrainingServiceSelectionClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final TrainingServiceSelectionActivity activity;

    public TrainingServiceSelectionClickListener(TrainingServiceSelectionActivity trainingServiceSelectionActivity, int i) {
        this.id = i;
        this.activity = trainingServiceSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                TrainingServiceSelectionActivity.handleFirstClick(this.activity, view);
                return;
            // Every id except 0 falls to this default, so id 1, id 4 and id -1 all run
            // handleSecondClick.
            default:
                TrainingServiceSelectionActivity.handleSecondClick(this.activity, view);
                return;
        }
    }
}
