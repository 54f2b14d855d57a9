/*
 * One View.OnClickListener class covers fourteen click handlers of BaseServiceDetailsActivity. The
 * index fixed at construction chooses the handler, and onClick passes it the activity and the view
 * that was clicked. Because the switch has no other effect, the listener does exactly what the
 * chosen handler does.
 */
package com.galtara.owner.ui.activity.booking;

import android.view.View;

public final class ServiceDetailsClickListener implements View.OnClickListener {
    /**
     * Values 0 through 12 map to the setupClickListeners handler with the same number. Index 13
     * and every value outside that range, for example 20 or -1, reach $lambda$13.
     */
    public final int index;
    /**
     * Passed to the static handlers as their first argument. The listener keeps this reference for
     * as long as the view keeps the listener.
     */
    public final BaseServiceDetailsActivity activity;

    /**
     * Takes the activity before the index, the same order as the other click listeners in this
     * package.
     */
    public ServiceDetailsClickListener(BaseServiceDetailsActivity baseServiceDetailsActivity, int i) {
        this.index = i;
        this.activity = baseServiceDetailsActivity;
    }

    // Dispatches the click to the handler selected by index.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        BaseServiceDetailsActivity baseServiceDetailsActivity = this.activity;
        switch (i) {
            case 0:
                BaseServiceDetailsActivity.setupClickListeners$lambda$0(baseServiceDetailsActivity, view);
                return;
            case 1:
                BaseServiceDetailsActivity.setupClickListeners$lambda$1(baseServiceDetailsActivity, view);
                return;
            case 2:
                BaseServiceDetailsActivity.setupClickListeners$lambda$2(baseServiceDetailsActivity, view);
                return;
            case 3:
                BaseServiceDetailsActivity.setupClickListeners$lambda$3(baseServiceDetailsActivity, view);
                return;
            case 4:
                BaseServiceDetailsActivity.setupClickListeners$lambda$4(baseServiceDetailsActivity, view);
                return;
            case 5:
                BaseServiceDetailsActivity.setupClickListeners$lambda$5(baseServiceDetailsActivity, view);
                return;
            case 6:
                BaseServiceDetailsActivity.setupClickListeners$lambda$6(baseServiceDetailsActivity, view);
                return;
            case 7:
                BaseServiceDetailsActivity.setupClickListeners$lambda$7(baseServiceDetailsActivity, view);
                return;
            case 8:
                BaseServiceDetailsActivity.setupClickListeners$lambda$8(baseServiceDetailsActivity, view);
                return;
            case 9:
                BaseServiceDetailsActivity.setupClickListeners$lambda$9(baseServiceDetailsActivity, view);
                return;
            case 10:
                BaseServiceDetailsActivity.setupClickListeners$lambda$10(baseServiceDetailsActivity, view);
                return;
            case 11:
                BaseServiceDetailsActivity.setupClickListeners$lambda$11(baseServiceDetailsActivity, view);
                return;
            case 12:
                BaseServiceDetailsActivity.setupClickListeners$lambda$12(baseServiceDetailsActivity, view);
                return;
            // The default branch covers index 13 and any unexpected value, so a wrong index
            // silently runs this handler rather than failing.
            default:
                BaseServiceDetailsActivity.setupClickListeners$lambda$13(baseServiceDetailsActivity, view);
                return;
        }
    }
}
