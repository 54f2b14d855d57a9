/*
 * Forwards taps on PremiumCancelActivity views to one of three static handlers, picked by the
 * action number given at construction, so one listener class serves several buttons.
 */
package com.galtara.owner.ui.activity.premium;

import android.view.View;

public final class PremiumCancelClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumCancelActivity activity;

    public PremiumCancelClickListener(PremiumCancelActivity premiumCancelActivity, int i) {
        this.action = i;
        this.activity = premiumCancelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumCancelActivity.onCloseClicked(this.activity, view);
                return;
            case 1:
                PremiumCancelActivity.onContinueClicked(this.activity, view);
                return;
            // Every action except 0 and 1 lands here, including values not listed.
            default:
                PremiumCancelActivity.onKeepPremiumClicked(this.activity, view);
                return;
        }
    }
}
