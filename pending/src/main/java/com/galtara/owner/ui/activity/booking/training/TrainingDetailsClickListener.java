/*
 * Forwards a click to one of three static handlers on TrainingDetailsActivity. The handler is
 * chosen by the id fixed at construction, so one listener class can serve several views on that
 * screen; each handler receives the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.booking.training;

import android.view.View;

public final class TrainingDetailsClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final TrainingDetailsActivity activity;

    public TrainingDetailsClickListener(TrainingDetailsActivity trainingDetailsActivity, int i) {
        this.id = i;
        this.activity = trainingDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                TrainingDetailsActivity.handleFirstClick(this.activity, view);
                return;
            case 1:
                TrainingDetailsActivity.handleSecondClick(this.activity, view);
                return;
            // Any id other than 0 or 1 lands here, including negative values; for example, id 2 or
            // id 9 both run handleThirdClick.
            default:
                TrainingDetailsActivity.handleThirdClick(this.activity, view);
                return;
        }
    }
}
