/*
 * Handles a button press in a dialog by calling one of four static handlers on different activity
 * types, picked by the index given at construction. The dialog and the pressed button's id are
 * passed on untouched, so each handler can tell which button closed it.
 */
package com.galtara.owner.ui.activity;

import android.content.DialogInterface;

import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;

public final class BaseActivityDialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    public BaseActivityDialogClickDispatcher(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The activity passed in must have the type its case casts to, or a ClassCastException is
        // thrown. Index 0 goes to a handler on the disposable-named class rather than on the
        // activity, and any index past 2 falls to the quote popup handler.
        switch (this.index) {
            case 0:
                VetOnlineVisitPurchaseActivity$purchaseOnlineConsultation$disposable$2.onGotoChatDialogClick((VetOnlineVisitPurchaseActivity) this.activity, dialogInterface, i);
                return;
            case 1:
                BuyLockBoxPaymentActivity.handleMakePaymentDialogClick((BuyLockBoxPaymentActivity) this.activity, dialogInterface, i);
                return;
            case 2:
                LoginActivity.onExpiredTokenDialogClick((LoginActivity) this.activity, dialogInterface, i);
                return;
            default:
                WagPackageTestTakeOverActivity.onQuoteEmailedPopUpClick((WagPackageTestTakeOverActivity) this.activity, dialogInterface, i);
                return;
        }
    }
}
