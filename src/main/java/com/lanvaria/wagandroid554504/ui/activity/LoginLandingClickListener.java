/*
 * Routes LoginLandingActivity button clicks to its instance handlers: id 0 to sign-up, id 1 to
 * login, and any other id to onGoogleClicked, each receiving the clicked view.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

public final class LoginLandingClickListener
implements View.OnClickListener {
    public final LoginLandingActivity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;

    public LoginLandingClickListener(LoginLandingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For example, ids 2 and 7 both reach the Google handler.
        switch (this.caseId) {
            case 0: {
                this.activity.onSignUpClicked(view);
                return;
            }
            case 1: {
                this.activity.onLoginClicked(view);
                return;
            }
        }
        this.activity.onGoogleClicked(view);
    }
}
