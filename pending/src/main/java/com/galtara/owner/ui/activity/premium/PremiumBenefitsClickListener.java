/*
 * Forwards taps on views of PremiumBenefitsActivity to one of its static handlers, chosen by the
 * action number fixed at construction, so one listener class serves more than one button.
 */
package com.galtara.owner.ui.activity.premium;

import android.view.View;

public final class PremiumBenefitsClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumBenefitsActivity activity;

    public PremiumBenefitsClickListener(PremiumBenefitsActivity premiumBenefitsActivity, int i) {
        this.action = i;
        this.activity = premiumBenefitsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PremiumBenefitsActivity premiumBenefitsActivity = this.activity;
        switch (i) {
            case 0:
                PremiumBenefitsActivity.onExitClick(premiumBenefitsActivity, view);
                return;
            // Any action other than 0 reaches the non-premium call-to-action handler.
            default:
                PremiumBenefitsActivity.onNonPremiumCtaClick(premiumBenefitsActivity, view);
                return;
        }
    }
}
