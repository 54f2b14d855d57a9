/*
 * Dispatches clicks in the custom notification dialog to its static dismiss or OK forwarder,
 * chosen by the id given at construction; the stored fragment and the clicked view go along
 * unchanged.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class CustomNotificationClickListener implements View.OnClickListener {
    public final int id;
    public final CustomNotificationDialogFragment fragment;

    public CustomNotificationClickListener(CustomNotificationDialogFragment customNotificationDialogFragment, int id) {
        this.id = id;
        this.fragment = customNotificationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 dismisses; anything else, such as 1 or 3, takes default and runs the OK forwarder.
        switch (this.id) {
            case 0:
                CustomNotificationDialogFragment.forwardDismissClick(this.fragment, view);
                return;
            default:
                CustomNotificationDialogFragment.forwardOkClick(this.fragment, view);
                return;
        }
    }
}
