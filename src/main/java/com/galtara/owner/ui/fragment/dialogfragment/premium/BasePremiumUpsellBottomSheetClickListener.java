/*
 * Forwards clicks to BasePremiumUpsellBottomSheet's static handlers: id 0 runs the primary-button
 * handler and every other id the secondary one, with the sheet and clicked view passed straight
 * through.
 */
package com.galtara.owner.ui.fragment.dialogfragment.premium;

import android.view.View;

public final class BasePremiumUpsellBottomSheetClickListener implements View.OnClickListener {
    // Selects which bottom sheet handler runs on click.
    public final int actionId;
    public final BasePremiumUpsellBottomSheet bottomSheet;

    public BasePremiumUpsellBottomSheetClickListener(BasePremiumUpsellBottomSheet basePremiumUpsellBottomSheet, int actionId) {
        this.actionId = actionId;
        this.bottomSheet = basePremiumUpsellBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The default branch catches every non-zero id, so a listener built with an unintended id
        // still runs the secondary handler instead of doing nothing.
        switch (this.actionId) {
            case 0:
                BasePremiumUpsellBottomSheet.onPrimaryButtonClicked(this.bottomSheet, view);
                return;
            default:
                BasePremiumUpsellBottomSheet.onSecondaryButtonClicked(this.bottomSheet, view);
                return;
        }
    }
}
