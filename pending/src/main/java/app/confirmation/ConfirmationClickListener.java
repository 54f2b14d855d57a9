/*
 * Dispatches a view click to one of three static methods on the held confirmation dialog fragment,
 * chosen by the kind set at construction, and forwards the fragment and the clicked view
 * unchanged.
 */
package app.confirmation;

import android.view.View;

import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment;

public final class ConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmationDialogFragment fragment;

    public ConfirmationClickListener(ConfirmationDialogFragment confirmationDialogFragment, int i) {
        this.kind = i;
        this.fragment = confirmationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        ConfirmationDialogFragment confirmationDialogFragment = this.fragment;
        switch (i) {
            case 0:
                ConfirmationDialogFragment.a(confirmationDialogFragment, view);
                return;
            case 1:
                ConfirmationDialogFragment.b(confirmationDialogFragment, view);
                return;
            // Kinds other than 0 and 1, such as 2 or -1, all call c.
            default:
                ConfirmationDialogFragment.c(confirmationDialogFragment, view);
                return;
        }
    }
}
