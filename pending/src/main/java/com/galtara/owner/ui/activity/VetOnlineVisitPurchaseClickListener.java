/*
 * Sends a click to one of two static handlers on VetOnlineVisitPurchaseActivity, the purchase
 * button or the premium button, picked by the index given at construction.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class VetOnlineVisitPurchaseClickListener implements View.OnClickListener {
    public final int index;
    public final VetOnlineVisitPurchaseActivity activity;

    public VetOnlineVisitPurchaseClickListener(VetOnlineVisitPurchaseActivity vetOnlineVisitPurchaseActivity, int i) {
        this.index = i;
        this.activity = vetOnlineVisitPurchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 reaches the purchase handler; every other index, including negative ones,
        // goes to onPremiumButtonClick.
        switch (this.index) {
            case 0:
                VetOnlineVisitPurchaseActivity.onPurchaseButtonClick(this.activity, view);
                return;
            default:
                VetOnlineVisitPurchaseActivity.onPremiumButtonClick(this.activity, view);
                return;
        }
    }
}
