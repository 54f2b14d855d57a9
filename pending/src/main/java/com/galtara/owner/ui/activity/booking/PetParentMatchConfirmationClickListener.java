/*
 * Forwards view clicks to one of two static handlers on PetParentMatchConfirmationActivity,
 * selected by an index fixed at construction.
 */
package com.galtara.owner.ui.activity.booking;

import android.view.View;

public final class PetParentMatchConfirmationClickListener implements View.OnClickListener {
    public final int index;
    public final PetParentMatchConfirmationActivity activity;

    public PetParentMatchConfirmationClickListener(PetParentMatchConfirmationActivity petParentMatchConfirmationActivity, int index) {
        this.index = index;
        this.activity = petParentMatchConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onFirstViewClicked; every other index, not just 1, calls
        // onSecondViewClicked.
        switch (index) {
            case 0:
                PetParentMatchConfirmationActivity.onFirstViewClicked(activity, view);
                break;
            default:
                PetParentMatchConfirmationActivity.onSecondViewClicked(activity, view);
        }
    }
}
