/*
 * Dispatches a click to one of three static handlers on WalkDetailsActivity. The choice rests on
 * the id fixed at construction, and each handler gets the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.booking.walk;

import android.view.View;

public final class WalkDetailsClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final WalkDetailsActivity activity;

    public WalkDetailsClickListener(WalkDetailsActivity walkDetailsActivity, int i) {
        this.id = i;
        this.activity = walkDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                WalkDetailsActivity.handleFirstClick(this.activity, view);
                return;
            case 1:
                WalkDetailsActivity.handleSecondClick(this.activity, view);
                return;
            // Ids other than 0 and 1 all come here; for example, id 2 and id 8 both run
            // handleThirdClick.
            default:
                WalkDetailsActivity.handleThirdClick(this.activity, view);
                return;
        }
    }
}
