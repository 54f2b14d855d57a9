/*
 * Routes a view click to one of two static handlers on WagPremiumBottomSheetCommonDialog, chosen
 * by the integer fixed at construction, so one listener class can serve more than one button of
 * the same dialog.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class WagPremiumBottomSheetCommonDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click.
    public final int actionId;
    public final WagPremiumBottomSheetCommonDialog dialog;

    public WagPremiumBottomSheetCommonDialogClickListener(WagPremiumBottomSheetCommonDialog dialog, int i) {
        this.actionId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                WagPremiumBottomSheetCommonDialog.onOkOrCancelClicked(this.dialog, view);
                return;
            // Any actionId other than 0, including negative values, falls through to
            // onOtherButtonClicked; no id is rejected or ignored.
            default:
                WagPremiumBottomSheetCommonDialog.onOtherButtonClicked(this.dialog, view);
                return;
        }
    }
}
