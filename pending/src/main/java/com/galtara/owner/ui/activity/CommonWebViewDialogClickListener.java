/*
 * Handles dialog button presses for CommonWebViewActivity. The index chosen at construction
 * decides whether the activity's own handler runs or the one on the
 * CommonWebViewActivity$startWebView$1 class, and both get the activity, the dialog and the button
 * id.
 */
package com.galtara.owner.ui.activity;

import android.content.DialogInterface;

public final class CommonWebViewDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final CommonWebViewActivity activity;

    public CommonWebViewDialogClickListener(CommonWebViewActivity commonWebViewActivity, int i) {
        this.index = i;
        this.activity = commonWebViewActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only index 0 calls finishOnDialogConfirm; every other index goes to
        // finishOnErrorDialogConfirm.
        switch (this.index) {
            case 0:
                CommonWebViewActivity.finishOnDialogConfirm(this.activity, dialogInterface, i);
                return;
            default:
                CommonWebViewActivity$startWebView$1.finishOnErrorDialogConfirm(this.activity, dialogInterface, i);
                return;
        }
    }
}
