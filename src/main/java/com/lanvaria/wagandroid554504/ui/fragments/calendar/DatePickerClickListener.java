/*
 * Routes a view click to one of two static handlers on DatePickerFragment, choosing by the
 * selector fixed at construction, so one listener class serves two click targets.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int selector;
    public final DatePickerFragment fragment;

    public DatePickerClickListener(DatePickerFragment datePickerFragment, int selector) {
        this.selector = selector;
        this.fragment = datePickerFragment;
    }

    @Override
    public final void onClick(View p) {
        DatePickerFragment datePickerFragment = this.fragment;
        // Selector 0 goes to the primary handler; any other value, such as 1 or -1, falls through
        // to the secondary handler.
        switch (this.selector) {
            case 0:
                DatePickerFragment.onViewCreatedPrimaryClick(datePickerFragment, p);
                return;
            default:
                DatePickerFragment.onViewCreatedSecondaryClick(datePickerFragment, p);
                return;
        }
    }
}
