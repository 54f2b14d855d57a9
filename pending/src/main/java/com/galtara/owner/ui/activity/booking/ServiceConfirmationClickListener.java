/*
 * Click listener for BaseServiceConfirmationActivity that forwards the activity and the clicked
 * view to one of two static handlers, chosen by a fixed index.
 */
package com.galtara.owner.ui.activity.booking;

import android.view.View;

public final class ServiceConfirmationClickListener implements View.OnClickListener {
    /**
     * Index 0 reaches setupClickListeners$lambda$0, and any other value reaches $lambda$1. So 1, 2
     * and -1 all act alike.
     */
    public final int index;
    public final BaseServiceConfirmationActivity activity;

    public ServiceConfirmationClickListener(BaseServiceConfirmationActivity baseServiceConfirmationActivity, int i) {
        this.index = i;
        this.activity = baseServiceConfirmationActivity;
    }

    // Dispatches the click to the handler selected by index.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        BaseServiceConfirmationActivity baseServiceConfirmationActivity = this.activity;
        switch (i) {
            case 0:
                BaseServiceConfirmationActivity.setupClickListeners$lambda$0(baseServiceConfirmationActivity, view);
                return;
            default:
                BaseServiceConfirmationActivity.setupClickListeners$lambda$1(baseServiceConfirmationActivity, view);
                return;
        }
    }
}
