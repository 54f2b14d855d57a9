/*
 * Handles clicks on the payment method selector bottom sheet: kind 0 goes to the card button
 * handler and any other kind to the other pay button handler, each with the dialog and the clicked
 * view.
 */
package app.payments.selector;

import android.view.View;

import com.galtara.payments.fragments.dialogfragments.CardOrGPaySelectorBottomSheetDialog;

public final class CardOrGPaySelectorClickListener implements View.OnClickListener {
    public final int kind;
    public final CardOrGPaySelectorBottomSheetDialog dialog;

    public CardOrGPaySelectorClickListener(CardOrGPaySelectorBottomSheetDialog cardOrGPaySelectorBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = cardOrGPaySelectorBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CardOrGPaySelectorBottomSheetDialog.onPayWithCardButtonClick(this.dialog, view);
                return;
            // Every kind but 0, including 1 and negatives, takes this branch.
            default:
                CardOrGPaySelectorBottomSheetDialog.onPayWithGPayButtonClick(this.dialog, view);
                return;
        }
    }
}
