/*
 * Dialog button listener that passes the dialog and the pressed button's which value to
 * DrawerActivity.callOnAppUpgradeDialogClick for id 0, or to
 * SignupActivity.onExitDialogPositiveClicked for any other id.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.DialogInterface;

public final class DialogClickListener
        implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;


    public DialogClickListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int caseId = this.caseId;
        BaseActivity activity = this.activity;
        // which follows DialogInterface button constants such as BUTTON_POSITIVE (-1) and is
        // forwarded unchanged, so each handler decides what a given button means.
        switch (caseId) {
            case 0: {
                DrawerActivity.callOnAppUpgradeDialogClick((DrawerActivity) activity, dialogInterface, which);
                return;
            }
        }
        ((SignupActivity) activity).onExitDialogPositiveClicked(dialogInterface, which);
    }
}
