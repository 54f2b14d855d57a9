/*
 * Click listener for BranchFreeWalkExpireActivity's two actions: id 0 calls
 * scheduleWalkClickHandler and any other id calls bookLaterClickHandler, each receiving the
 * clicked view.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

public final class BranchFreeWalkClickListener
implements View.OnClickListener {
    public final BranchFreeWalkExpireActivity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;

    public BranchFreeWalkClickListener(BranchFreeWalkExpireActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For example, ids 1 and -1 both reach bookLaterClickHandler.
        switch (this.caseId) {
            case 0: {
                this.activity.scheduleWalkClickHandler(view);
                return;
            }
        }
        this.activity.bookLaterClickHandler(view);
    }
}
