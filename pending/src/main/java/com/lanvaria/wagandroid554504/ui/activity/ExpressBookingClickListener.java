/*
 * Routes a click on an ExpressBookingActivity view to one of six static handlers on that activity,
 * chosen by the caseId fixed at construction, so one listener class serves several buttons.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

public final class ExpressBookingClickListener
implements View.OnClickListener {
    public final ExpressBookingActivity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;

    public ExpressBookingClickListener(ExpressBookingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4 pick the first five handlers in order; any other value, negative or above 4,
        // falls through to onSixthViewClick, so caseId 9 behaves like caseId 5.
        switch (this.caseId) {
            case 0: {
                ExpressBookingActivity.onFirstViewClick(this.activity, view);
                return;
            }
            case 1: {
                ExpressBookingActivity.onSecondViewClick(this.activity, view);
                return;
            }
            case 2: {
                ExpressBookingActivity.onThirdViewClick(this.activity, view);
                return;
            }
            case 3: {
                ExpressBookingActivity.onFourthViewClick(this.activity, view);
                return;
            }
            case 4: {
                ExpressBookingActivity.onFifthViewClick(this.activity, view);
                return;
            }
        }
        ExpressBookingActivity.onSixthViewClick(this.activity, view);
    }
}
