/*
 * Closes the time-out activity when a dialog button is pressed; neither the dialog nor the pressed
 * button is consulted.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import android.content.DialogInterface;

public final class RebookTimeOutClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final RebookRequestTimeOutActivity activity;

    public RebookTimeOutClickListener(RebookRequestTimeOutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both branches finish the activity, so the type given at construction makes no difference
        // here.
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
