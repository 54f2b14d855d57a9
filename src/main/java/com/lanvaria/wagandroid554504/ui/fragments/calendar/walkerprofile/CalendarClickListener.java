/*
 * Routes a click to one of two static CalendarFragment handlers, chosen by the position fixed at
 * construction: 0 goes to the right-arrow handler and any other value to the left-arrow handler.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar.walkerprofile;

import android.view.View;

public final class CalendarClickListener implements View.OnClickListener {
    public final int position;
    public final CalendarFragment fragment;

    public CalendarClickListener(CalendarFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so 1, a negative or any other value falls to the left-arrow branch.
        switch (this.position) {
            case 0:
                CalendarFragment.onRightArrowClicked(this.fragment, view);
                break;
            default:
                CalendarFragment.onLeftArrowClicked(this.fragment, view);
                break;
        }
    }
}
