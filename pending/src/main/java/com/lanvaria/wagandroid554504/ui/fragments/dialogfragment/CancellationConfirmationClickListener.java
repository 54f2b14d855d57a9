/*
 * Turns clicks on the cancellation confirmation dialog's views into calls to static handlers on
 * CancellationConfirmationDialog. The id fixed at construction picks the handler, and the held
 * dialog and the clicked view are passed to it.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class CancellationConfirmationClickListener implements View.OnClickListener {
    public final int id;
    public final CancellationConfirmationDialog fragment;

    public CancellationConfirmationClickListener(CancellationConfirmationDialog cancellationConfirmationDialog, int i) {
        this.id = i;
        this.fragment = cancellationConfirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches the dismiss handler; any other value, such as 1 or 5, falls to default
        // and continues.
        switch (this.id) {
            case 0:
                CancellationConfirmationDialog.dismissOnClick(this.fragment, view);
                return;
            default:
                CancellationConfirmationDialog.onContinueClick(this.fragment, view);
                return;
        }
    }
}
