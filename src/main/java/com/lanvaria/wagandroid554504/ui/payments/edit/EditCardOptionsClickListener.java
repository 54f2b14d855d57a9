/*
 * Serves the three buttons of the edit-card options dialog with one listener class: the index
 * given with the dialog fragment at construction selects whether a click goes to the make-default,
 * delete or cancel handler, each receiving the fragment and the clicked view.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import android.view.View;

public final class EditCardOptionsClickListener implements View.OnClickListener {
    public final int index;
    public final EditCardOptionsDialogFragment fragment;

    public EditCardOptionsClickListener(EditCardOptionsDialogFragment editCardOptionsDialogFragment, int index) {
        this.index = index;
        this.fragment = editCardOptionsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        EditCardOptionsDialogFragment editCardOptionsDialogFragment = this.fragment;
        switch (this.index) {
            case 0:
                EditCardOptionsDialogFragment.handleMakeDefaultClick(editCardOptionsDialogFragment, view);
                return;
            case 1:
                EditCardOptionsDialogFragment.handleDeleteClick(editCardOptionsDialogFragment, view);
                return;
            // Any index other than 0 or 1 is treated as cancel.
            default:
                EditCardOptionsDialogFragment.handleCancelClick(editCardOptionsDialogFragment, view);
                return;
        }
    }
}
