/*
 * Handles button presses on the duplicate-booking alert through the DialogInterface callback
 * rather than View clicks. The constructor id chooses the positive or negative static handler on
 * the fragment, which receives the dialog and button code unchanged.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.DialogInterface;

public final class SingleWalkDuplicateBookingDialogListener implements DialogInterface.OnClickListener {
    public final int id;
    public final SingleWalkDuplicateBookingDialogFragment fragment;

    public SingleWalkDuplicateBookingDialogListener(SingleWalkDuplicateBookingDialogFragment singleWalkDuplicateBookingDialogFragment, int id) {
        this.id = id;
        this.fragment = singleWalkDuplicateBookingDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The stored id, not the which argument, picks the branch: an instance built with 0 calls
        // the positive handler even if it is attached to the negative button, and any other id
        // calls the negative handler.
        switch (this.id) {
            case 0:
                SingleWalkDuplicateBookingDialogFragment.onPositiveClick(this.fragment, dialogInterface, which);
                return;
            default:
                SingleWalkDuplicateBookingDialogFragment.onNegativeClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
