/*
 * Sends clicks from six controls of WagPremiumJoinTakeOverActivity to its static handlers, picked
 * by the index given at construction. The controls are three plan choices, the join-for-free
 * option, the description and the top close button, and each handler gets the activity and the
 * clicked view.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class WagPremiumJoinTakeOverClickListener implements View.OnClickListener {
    public final int index;
    public final WagPremiumJoinTakeOverActivity activity;

    public WagPremiumJoinTakeOverClickListener(WagPremiumJoinTakeOverActivity wagPremiumJoinTakeOverActivity, int i) {
        this.index = i;
        this.activity = wagPremiumJoinTakeOverActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The lifetime plan is the default case rather than a numbered one, so index 5 selects it,
        // and so does any index above 5 or below 0.
        switch (this.index) {
            case 0:
                WagPremiumJoinTakeOverActivity.onYearlyPlanClick(this.activity, view);
                return;
            case 1:
                WagPremiumJoinTakeOverActivity.onMonthlyPlanClick(this.activity, view);
                return;
            case 2:
                WagPremiumJoinTakeOverActivity.onJoinForFreeClick(this.activity, view);
                return;
            case 3:
                WagPremiumJoinTakeOverActivity.onDescriptionClick(this.activity, view);
                return;
            case 4:
                WagPremiumJoinTakeOverActivity.onTopCloseClick(this.activity, view);
                return;
            default:
                WagPremiumJoinTakeOverActivity.onLifetimePlanClick(this.activity, view);
                return;
        }
    }
}
