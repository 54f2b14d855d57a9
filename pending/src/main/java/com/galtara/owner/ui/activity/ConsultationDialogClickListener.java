/*
 * Stateless dialog button listener that passes the dialog and the pressed button's id straight to
 * onNoOpDialogClick.
 */
package com.galtara.owner.ui.activity;

import android.content.DialogInterface;

public final class ConsultationDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        VetOnlineVisitPurchaseActivity$purchaseOnlineConsultation$disposable$2.onNoOpDialogClick(dialogInterface, i);
    }
}
