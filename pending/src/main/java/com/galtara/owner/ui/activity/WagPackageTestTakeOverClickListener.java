/*
 * Forwards clicks on the order button and the decline button to the two static handlers of
 * WagPackageTestTakeOverActivity, picked by the construction index.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class WagPackageTestTakeOverClickListener implements View.OnClickListener {
    public final int index;
    public final WagPackageTestTakeOverActivity activity;

    public WagPackageTestTakeOverClickListener(WagPackageTestTakeOverActivity wagPackageTestTakeOverActivity, int i) {
        this.index = i;
        this.activity = wagPackageTestTakeOverActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 orders; any other value ends up in onNoThanksClick, so a wrong index silently
        // behaves as a decline.
        switch (this.index) {
            case 0:
                WagPackageTestTakeOverActivity.onOrderNowClick(this.activity, view);
                return;
            default:
                WagPackageTestTakeOverActivity.onNoThanksClick(this.activity, view);
                return;
        }
    }
}
