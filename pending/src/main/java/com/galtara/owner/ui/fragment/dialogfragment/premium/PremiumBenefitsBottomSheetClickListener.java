/*
 * Forwards clicks to PremiumBenefitsBottomSheet's static handlers, with the constructor's integer
 * deciding which one. The listener keeps no state beyond the sheet reference and that integer, so
 * the same instance can be attached and fire repeatedly.
 */
package com.galtara.owner.ui.fragment.dialogfragment.premium;

import android.view.View;

public final class PremiumBenefitsBottomSheetClickListener implements View.OnClickListener {
    // Selects which bottom sheet handler runs on click.
    public final int actionId;
    public final PremiumBenefitsBottomSheet bottomSheet;

    public PremiumBenefitsBottomSheetClickListener(PremiumBenefitsBottomSheet premiumBenefitsBottomSheet, int i) {
        this.actionId = i;
        this.bottomSheet = premiumBenefitsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                PremiumBenefitsBottomSheet.onExitClick(this.bottomSheet, view);
                return;
            // Every id except 0 goes to onNonPremiumCtaClick, so passing, say, 1 or 7 gives the
            // same behaviour.
            default:
                PremiumBenefitsBottomSheet.onNonPremiumCtaClick(this.bottomSheet, view);
                return;
        }
    }
}
