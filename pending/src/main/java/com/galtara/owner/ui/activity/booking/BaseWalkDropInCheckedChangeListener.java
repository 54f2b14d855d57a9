/*
 * Routes a compound button's checked-state change to one of two static handlers on
 * BaseWalkDropInCreateCustomServiceActivity, chosen by an index fixed at construction, so one
 * class can serve two different toggles.
 */
package com.galtara.owner.ui.activity.booking;

import android.widget.CompoundButton;

public final class BaseWalkDropInCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final BaseWalkDropInCreateCustomServiceActivity activity;

    public BaseWalkDropInCheckedChangeListener(BaseWalkDropInCreateCustomServiceActivity baseWalkDropInCreateCustomServiceActivity, int index) {
        this.index = index;
        this.activity = baseWalkDropInCreateCustomServiceActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Index 0 goes to onFirstCheckedChanged; every other value, including negatives, falls
        // through to the default handler.
        switch (index) {
            case 0:
                BaseWalkDropInCreateCustomServiceActivity.onFirstCheckedChanged(activity, compoundButton, z);
                break;
            default:
                BaseWalkDropInCreateCustomServiceActivity.onSecondCheckedChanged(activity, compoundButton, z);
        }
    }
}
