/*
 * Sends clicks from the two buttons of WagPremium50PercentOffBottomSheetDialog to the
 * cancel-premium or switch-plan handler, chosen by the selector.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class WagPremiumClickListener implements View.OnClickListener {
    public final int selector;
    public final WagPremium50PercentOffBottomSheetDialog dialog;

    public WagPremiumClickListener(WagPremium50PercentOffBottomSheetDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        WagPremium50PercentOffBottomSheetDialog dialog = this.dialog;
        switch (selector) {
            case 0:
                WagPremium50PercentOffBottomSheetDialog.onCancelPremiumClick(dialog, view);
                return;
            // Any selector other than 0 runs the switch-plan handler.
            default:
                WagPremium50PercentOffBottomSheetDialog.onSwitchPlanClick(dialog, view);
                return;
        }
    }
}
