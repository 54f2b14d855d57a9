/*
 * Acts as the click listener for the tip choices of TippingBottomSheet. Each choice gets its own
 * instance, and the selector names the static handler that runs.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class TippingBottomSheetClickListener implements View.OnClickListener {
    public final int selector;
    public final TippingBottomSheet dialog;

    public TippingBottomSheetClickListener(TippingBottomSheet dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        TippingBottomSheet dialog = this.dialog;
        // Selectors 0–2 are the three preset tips and 3 is the custom tip.
        switch (selector) {
            case 0:
                TippingBottomSheet.onTipOneClicked(dialog, view);
                return;
            case 1:
                TippingBottomSheet.onTipTwoClicked(dialog, view);
                return;
            case 2:
                TippingBottomSheet.onTipThreeClicked(dialog, view);
                return;
            case 3:
                TippingBottomSheet.onCustomTipClicked(dialog, view);
                return;
            // Catches 4 and every unlisted value, so an out-of-range selector selects no tip.
            default:
                TippingBottomSheet.onNoTipSelected(dialog, view);
                return;
        }
    }
}
