/*
 * Relays checked-state changes of compound buttons either to ScheduleFilterActivity's three filter
 * handlers (ids 0 to 2) or, for any other id, to DevSelectorActivity's
 * onCompoundButtonCheckChanged. The button and its new isChecked value are forwarded unchanged.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.widget.CompoundButton;

public final class CheckedChangeListener
implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    // Selects which handler onCheckedChanged() dispatches to
    public final int caseId;

    public CheckedChangeListener(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The stored BaseActivity is cast per branch, so ids 0 to 2 need a ScheduleFilterActivity
        // and id 3 needs a DevSelectorActivity; otherwise the toggle throws ClassCastException.
        switch (this.caseId) {
            case 2: {
                ScheduleFilterActivity.onThirdFilterChecked(
                        (ScheduleFilterActivity) this.activity, compoundButton, isChecked);
                return;
            }
            case 1: {
                ScheduleFilterActivity.onSecondFilterChecked(
                        (ScheduleFilterActivity) this.activity, compoundButton, isChecked);
                return;
            }
            case 0: {
                ScheduleFilterActivity.onFirstFilterChecked(
                        (ScheduleFilterActivity) this.activity, compoundButton, isChecked);
                return;
            }
        }
        ((DevSelectorActivity) this.activity).onCompoundButtonCheckChanged(compoundButton, isChecked);
    }
}
