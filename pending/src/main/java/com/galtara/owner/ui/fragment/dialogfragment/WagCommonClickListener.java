/*
 * Sends clicks on WagCommonBottomSheetDialog's buttons to one of two static handlers. Selector 0
 * is for ok or cancel, and any other value is for the other button.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class WagCommonClickListener implements View.OnClickListener {
    public final int selector;
    public final WagCommonBottomSheetDialog dialog;

    public WagCommonClickListener(WagCommonBottomSheetDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        WagCommonBottomSheetDialog dialog = this.dialog;
        switch (selector) {
            case 0:
                WagCommonBottomSheetDialog.handleOkOrCancelClick(dialog, view);
                return;
            // Every selector other than 0 lands here.
            default:
                WagCommonBottomSheetDialog.handleOtherButtonClick(dialog, view);
                return;
        }
    }
}
