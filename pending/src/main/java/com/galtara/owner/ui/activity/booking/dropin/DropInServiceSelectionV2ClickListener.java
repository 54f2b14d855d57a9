/*
 * Routes view clicks to one of two static handlers on DropInServiceSelectionV2Activity according
 * to an index fixed at construction.
 */
package com.galtara.owner.ui.activity.booking.dropin;

import android.view.View;

public final class DropInServiceSelectionV2ClickListener implements View.OnClickListener {
    public final int index;
    public final DropInServiceSelectionV2Activity activity;

    public DropInServiceSelectionV2ClickListener(DropInServiceSelectionV2Activity dropInServiceSelectionV2Activity, int index) {
        this.index = index;
        this.activity = dropInServiceSelectionV2Activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches onFirstViewClicked; 1 and every other value, including negatives,
        // reach onSecondViewClicked.
        switch (index) {
            case 0:
                DropInServiceSelectionV2Activity.onFirstViewClicked(activity, view);
                break;
            default:
                DropInServiceSelectionV2Activity.onSecondViewClicked(activity, view);
        }
    }
}
