/*
 * Turns clicks on the overnight details screen into calls on one of three static handlers of the
 * activity, using an index fixed at construction.
 */
package com.galtara.owner.ui.activity.booking.overnight;

import android.view.View;

// Forwards clicks to the activity handler selected by index.
public final class OvernightDetailsClickListener implements View.OnClickListener {
    public final OvernightDetailsActivity activity;
    public final int index;

    public OvernightDetailsClickListener(OvernightDetailsActivity overnightDetailsActivity, int i) {
        this.index = i;
        this.activity = overnightDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        OvernightDetailsActivity overnightDetailsActivity = this.activity;
        // Index 0 edits and 1 cancels. Index 2 or any other value reaches the back handler, so an
        // index outside 0 and 1 behaves as back.
        switch (i) {
            case 0:
                OvernightDetailsActivity.onEditBookingClicked(overnightDetailsActivity, view);
                return;
            case 1:
                OvernightDetailsActivity.onCancelBookingClicked(overnightDetailsActivity, view);
                return;
            default:
                OvernightDetailsActivity.onBackClicked(overnightDetailsActivity, view);
                return;
        }
    }
}
