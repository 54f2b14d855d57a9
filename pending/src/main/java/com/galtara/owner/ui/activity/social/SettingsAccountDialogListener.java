/*
 * Binds a SettingsAccountActivity and a fixed kind so one DialogInterface listener type can serve
 * four confirmation dialogs. A button press forwards the activity, the dialog and the pressed
 * button's which code, unchanged, to one static confirm handler.
 */
package com.galtara.owner.ui.activity.social;

import android.content.DialogInterface;

/**
 * Dialog button listener for SettingsAccountActivity that routes to the handler selected by kind.
 */
public final class SettingsAccountDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsAccountActivity activity;

    public SettingsAccountDialogListener(SettingsAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind values outside 0 to 2 all land on the deactivate-account confirmation.
        switch (kind) {
            case 0: SettingsAccountActivity.confirmUnlinkGoogle(activity, dialog, which); break;
            case 1: SettingsAccountActivity.confirmSignOutEverywhere(activity, dialog, which); break;
            case 2: SettingsAccountActivity.confirmDeleteOwner(activity, dialog, which); break;
            default: SettingsAccountActivity.confirmDeactivateAccount(activity, dialog, which); break;
        }
    }
}
