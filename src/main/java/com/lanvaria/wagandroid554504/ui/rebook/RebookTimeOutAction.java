/*
 * Supplies a no-argument RxJava completion callback for the time-out activity, picking one of two
 * success screens by the type number fixed at construction.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import io.reactivex.functions.Action;

public final class RebookTimeOutAction implements Action {
    public final int type;
    public final RebookRequestTimeOutActivity activity;

    public RebookTimeOutAction(RebookRequestTimeOutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Type 0 shows the on-complete success; any other value, not just 1, shows the
        // after-update success.
        switch (this.type) {
            case 0:
                this.activity.showSuccessOnComplete();
                return;
            default:
                this.activity.showSuccessAfterUpdate();
                return;
        }
    }
}
