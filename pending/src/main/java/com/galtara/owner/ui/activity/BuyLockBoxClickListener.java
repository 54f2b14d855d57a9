/*
 * Sends clicks on three buttons of BuyLockBoxActivity to its static handlers, picked by the index
 * given at construction. The field already has the exact activity type, so no cast is needed.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class BuyLockBoxClickListener implements View.OnClickListener {
    public final int index;
    public final BuyLockBoxActivity activity;

    public BuyLockBoxClickListener(BuyLockBoxActivity buyLockBoxActivity, int i) {
        this.index = i;
        this.activity = buyLockBoxActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 is back, 1 is get, and any other value goes to onNoThanksClicked.
        switch (this.index) {
            case 0:
                BuyLockBoxActivity.onBackArrowClicked(this.activity, view);
                return;
            case 1:
                BuyLockBoxActivity.onGetLockBoxClicked(this.activity, view);
                return;
            default:
                BuyLockBoxActivity.onNoThanksClicked(this.activity, view);
                return;
        }
    }
}
