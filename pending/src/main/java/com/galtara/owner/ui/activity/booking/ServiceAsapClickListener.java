/*
 * Click listener for BaseASAPBookService that sends each click, together with the screen, to one
 * of two static handlers, chosen by the index given at construction.
 */
package com.galtara.owner.ui.activity.booking;

import android.view.View;

public final class ServiceAsapClickListener implements View.OnClickListener {
    /**
     * Index 0 selects setupClickListeners$lambda$0. Every other value, not only 1, selects
     * $lambda$1 through the default branch.
     */
    public final int index;
    public final BaseASAPBookService activity;

    public ServiceAsapClickListener(BaseASAPBookService baseASAPBookService, int i) {
        this.index = i;
        this.activity = baseASAPBookService;
    }

    // Dispatches the click to the handler selected by index.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        BaseASAPBookService baseASAPBookService = this.activity;
        switch (i) {
            case 0:
                BaseASAPBookService.setupClickListeners$lambda$0(baseASAPBookService, view);
                return;
            default:
                BaseASAPBookService.setupClickListeners$lambda$1(baseASAPBookService, view);
                return;
        }
    }
}
