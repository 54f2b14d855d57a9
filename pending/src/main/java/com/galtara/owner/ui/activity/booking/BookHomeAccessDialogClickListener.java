/*
 * Routes dialog button clicks to one of three static handlers on BookHomeAccessActivity, chosen by
 * a construction-time index, forwarding the dialog and the button value it reports.
 */
package com.galtara.owner.ui.activity.booking;

import android.content.DialogInterface;

public final class BookHomeAccessDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final BookHomeAccessActivity activity;

    public BookHomeAccessDialogClickListener(BookHomeAccessActivity bookHomeAccessActivity, int index) {
        this.index = index;
        this.activity = bookHomeAccessActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Indexes 0 and 1 are explicit; any other index lands on onThirdDialogClick, and the
        // button value i is passed through unchecked.
        switch (index) {
            case 0:
                BookHomeAccessActivity.onFirstDialogClick(activity, dialogInterface, i);
                break;
            case 1:
                BookHomeAccessActivity.onSecondDialogClick(activity, dialogInterface, i);
                break;
            default:
                BookHomeAccessActivity.onThirdDialogClick(activity, dialogInterface, i);
        }
    }
}
