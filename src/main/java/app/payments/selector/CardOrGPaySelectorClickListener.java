package app.payments.selector;

import android.view.View;

import com.galtara.payments.fragments.dialogfragments.CardOrGPaySelectorBottomSheetDialog;

/**
 * Kind 0 pays with a card; every other value, not only 1, takes the Google Pay path.
 */
public final class CardOrGPaySelectorClickListener implements View.OnClickListener {
    public final int kind;
    public final CardOrGPaySelectorBottomSheetDialog dialog;

    public CardOrGPaySelectorClickListener(CardOrGPaySelectorBottomSheetDialog cardOrGPaySelectorBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = cardOrGPaySelectorBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        CardOrGPaySelectorBottomSheetDialog cardOrGPaySelectorBottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                CardOrGPaySelectorBottomSheetDialog.onPayWithCardButtonClick(cardOrGPaySelectorBottomSheetDialog, view);
                return;
            default:
                CardOrGPaySelectorBottomSheetDialog.onPayWithGPayButtonClick(cardOrGPaySelectorBottomSheetDialog, view);
                return;
        }
    }
}
