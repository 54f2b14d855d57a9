/*
 * Forwards clicks to the static resend or save handler of VerifyPhoneCode, passing the screen and
 * the clicked view; each control gets its own instance, with action 0 meaning resend and any other
 * value meaning save.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields;

import android.view.View;

public final class VerifyPhoneClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int action;
    public final VerifyPhoneCode screen;

    public VerifyPhoneClickListener(VerifyPhoneCode screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VerifyPhoneCode.onResendClicked(this.screen, view);
                return;
            default:
                VerifyPhoneCode.onSaveClicked(this.screen, view);
                return;
        }
    }
}
