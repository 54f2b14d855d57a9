/*
 * One click listener class serves two controls of EditProfileFieldActivity: the action code fixed
 * at construction decides whether a click goes to the toolbar navigation handler or the cancel
 * handler, each receiving the activity and the clicked view.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields;

import android.view.View;

public final class EditProfileFieldClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int action;
    public final EditProfileFieldActivity activity;

    public EditProfileFieldClickListener(EditProfileFieldActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EditProfileFieldActivity.onToolbarNavigationClick(this.activity, view);
                return;
            // Codes other than 0 all reach the cancel handler.
            default:
                EditProfileFieldActivity.onCancelClick(this.activity, view);
                return;
        }
    }
}
