/*
 * Click listener for SignupActivity: id 0 triggers onSignUpFabClicked and any other id triggers
 * onSkipForNowClicked, each receiving the clicked view.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

public final class SignupClickListener
        implements View.OnClickListener {
    public final SignupActivity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;


    public SignupClickListener(SignupActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        // For example, id 1 reaches onSkipForNowClicked; every id maps to one of the two handlers.
        switch (this.caseId) {
            case 0: {
                this.activity.onSignUpFabClicked(view);
                return;
            }
        }
        this.activity.onSkipForNowClicked(view);
    }
}
