/*
 * Sends view clicks to one of two static handlers on RebookDropInDetailsActivity, chosen by the
 * construction-time index, passing along the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.booking.dropin;

import android.view.View;

public final class RebookDropInDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final RebookDropInDetailsActivity activity;

    public RebookDropInDetailsClickListener(RebookDropInDetailsActivity rebookDropInDetailsActivity, int index) {
        this.index = index;
        this.activity = rebookDropInDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects onFirstViewClicked; any other index selects onSecondViewClicked.
        switch (index) {
            case 0:
                RebookDropInDetailsActivity.onFirstViewClicked(activity, view);
                break;
            default:
                RebookDropInDetailsActivity.onSecondViewClicked(activity, view);
        }
    }
}
