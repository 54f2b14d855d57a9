/*
 * Click listener for DevSelectorActivity's buttons, keyed by caseId: id 5 goes to
 * onFeatureFlagButtonClicked, and every other id, listed or not, goes to onViewClicked with the
 * clicked view.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

public final class DevSelectorClickListener
        implements View.OnClickListener {
    public final DevSelectorActivity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;


    public DevSelectorClickListener(DevSelectorActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4, 6 and any unlisted id reach the same onViewClicked, so for those the view
        // argument is what tells one button from another; id 5 is the one id that selects a
        // different handler.
        switch (this.caseId) {
            case 0: {
                this.activity.onViewClicked(view);
                return;
            }
            case 1: {
                this.activity.onViewClicked(view);
                return;
            }
            case 2: {
                this.activity.onViewClicked(view);
                return;
            }
            case 3: {
                this.activity.onViewClicked(view);
                return;
            }
            case 4: {
                this.activity.onViewClicked(view);
                return;
            }
            case 5: {
                this.activity.onFeatureFlagButtonClicked(view);
                return;
            }
            case 6: {
                this.activity.onViewClicked(view);
                return;
            }
        }
        this.activity.onViewClicked(view);
    }
}
