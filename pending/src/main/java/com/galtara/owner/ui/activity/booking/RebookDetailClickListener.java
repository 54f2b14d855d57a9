/*
 * One View.OnClickListener class covers seven click handlers of BaseRebookRequestDetailActivity.
 * The index fixed at construction picks the handler, and onClick passes that handler the activity
 * and the clicked view.
 */
package com.galtara.owner.ui.activity.booking;

import android.view.View;

public final class RebookDetailClickListener implements View.OnClickListener {
    /**
     * Values 0 through 5 select setupClickListeners$lambda$0 to $lambda$5, matching by number.
     * Every other value, for example 6, 7 or -1, reaches $lambda$6 through the default branch.
     */
    public final int index;
    /**
     * Held for as long as the listener is referenced. It is passed as the first argument because
     * the handlers are static and receive the activity explicitly.
     */
    public final BaseRebookRequestDetailActivity activity;

    /**
     * The activity comes first and the index second, the opposite order from the field assignments
     * below.
     */
    public RebookDetailClickListener(BaseRebookRequestDetailActivity baseRebookRequestDetailActivity, int i) {
        this.index = i;
        this.activity = baseRebookRequestDetailActivity;
    }

    // Dispatches the click to the handler selected by index.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        BaseRebookRequestDetailActivity baseRebookRequestDetailActivity = this.activity;
        switch (i) {
            case 0:
                BaseRebookRequestDetailActivity.setupClickListeners$lambda$0(baseRebookRequestDetailActivity, view);
                return;
            case 1:
                BaseRebookRequestDetailActivity.setupClickListeners$lambda$1(baseRebookRequestDetailActivity, view);
                return;
            case 2:
                BaseRebookRequestDetailActivity.setupClickListeners$lambda$2(baseRebookRequestDetailActivity, view);
                return;
            case 3:
                BaseRebookRequestDetailActivity.setupClickListeners$lambda$3(baseRebookRequestDetailActivity, view);
                return;
            case 4:
                BaseRebookRequestDetailActivity.setupClickListeners$lambda$4(baseRebookRequestDetailActivity, view);
                return;
            case 5:
                BaseRebookRequestDetailActivity.setupClickListeners$lambda$5(baseRebookRequestDetailActivity, view);
                return;
            default:
                BaseRebookRequestDetailActivity.setupClickListeners$lambda$6(baseRebookRequestDetailActivity, view);
                return;
        }
    }
}
