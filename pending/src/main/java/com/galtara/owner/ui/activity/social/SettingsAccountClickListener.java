/*
 * Pairs a SettingsAccountActivity with a fixed integer kind so a single listener type can be
 * attached to five controls. Each click forwards the activity and the clicked view to one static
 * handler.
 */
package com.galtara.owner.ui.activity.social;

import android.view.View;

/**
 * Click listener for SettingsAccountActivity that routes to the handler selected by kind.
 */
public final class SettingsAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsAccountActivity activity;

    public SettingsAccountClickListener(SettingsAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 to 3 reaches the sign-out-everywhere handler, which runs instead
        // of an exception being thrown.
        switch (kind) {
            case 0: SettingsAccountActivity.onTermsOfServiceClicked(activity, view); break;
            case 1: SettingsAccountActivity.onDeactivateClicked(activity, view); break;
            case 2: SettingsAccountActivity.onUnlinkGoogleClicked(activity, view); break;
            case 3: SettingsAccountActivity.onSignOutClicked(activity, view); break;
            default: SettingsAccountActivity.onSignOutEverywhereClicked(activity, view); break;
        }
    }
}
