/*
 * Sends clicks from four controls of BuyLockBoxPaymentActivity to its static handlers, picked by
 * the index given at construction. The four are pay now, the edit icon, the top back arrow and the
 * dropdown.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class BuyLockBoxPaymentClickListener implements View.OnClickListener {
    public final int index;
    public final BuyLockBoxPaymentActivity activity;

    public BuyLockBoxPaymentClickListener(BuyLockBoxPaymentActivity buyLockBoxPaymentActivity, int index) {
        this.index = index;
        this.activity = buyLockBoxPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dropdown handler is the default case, so index 3 and any out-of-range index both run
        // handleDropDownClick.
        switch (this.index) {
            case 0:
                BuyLockBoxPaymentActivity.handlePayNowClick(this.activity, view);
                return;
            case 1:
                BuyLockBoxPaymentActivity.handleEditIconClick(this.activity, view);
                return;
            case 2:
                BuyLockBoxPaymentActivity.handleTopBackArrowClick(this.activity, view);
                return;
            default:
                BuyLockBoxPaymentActivity.handleDropDownClick(this.activity, view);
                return;
        }
    }
}
