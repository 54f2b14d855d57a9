/*
 * Forwards view clicks to one of three static handlers on DropInDetailsActivity, picked by the
 * index given at construction, along with the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.booking.dropin;

import android.view.View;

public final class DropInDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final DropInDetailsActivity activity;

    public DropInDetailsClickListener(DropInDetailsActivity dropInDetailsActivity, int index) {
        this.index = index;
        this.activity = dropInDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 are explicit; 2 and any other value fall to onThirdViewClicked.
        switch (index) {
            case 0:
                DropInDetailsActivity.onFirstViewClicked(activity, view);
                break;
            case 1:
                DropInDetailsActivity.onSecondViewClicked(activity, view);
                break;
            default:
                DropInDetailsActivity.onThirdViewClicked(activity, view);
        }
    }
}
