/*
 * Sends clicks from TermsOfUseDialogFragment's accept button and its terms checkbox to the
 * matching static handler, chosen by the selector.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

public final class TermsOfUseClickListener implements View.OnClickListener {
    public final int selector;
    public final TermsOfUseDialogFragment dialog;

    public TermsOfUseClickListener(TermsOfUseDialogFragment dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        TermsOfUseDialogFragment dialog = this.dialog;
        switch (selector) {
            case 0:
                TermsOfUseDialogFragment.onAcceptButtonClick(dialog, view);
                return;
            // Any selector other than 0 is treated as a click on the checkbox.
            default:
                TermsOfUseDialogFragment.onTermsCheckboxClick(dialog, view);
                return;
        }
    }
}
