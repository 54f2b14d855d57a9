/*
 * Routes checkbox and switch toggles in the time-out activity to one of two activity handlers,
 * chosen by the type number given when the listener is built.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import android.widget.CompoundButton;

public final class RebookTimeOutCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final RebookRequestTimeOutActivity activity;

    public RebookTimeOutCheckListener(RebookRequestTimeOutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Types 0, 1 and 2 all share the general check handler, so several buttons can use this
        // one class; every other type, negatives included, goes to the extend-time handler.
        switch (this.type) {
            case 0:
                this.activity.OnCheckChanged(compoundButton, isChecked);
                return;
            case 1:
                this.activity.OnCheckChanged(compoundButton, isChecked);
                return;
            case 2:
                this.activity.OnCheckChanged(compoundButton, isChecked);
                return;
            default:
                this.activity.onWouldLikeToExtendTimeChanged(compoundButton, isChecked);
                return;
        }
    }
}
