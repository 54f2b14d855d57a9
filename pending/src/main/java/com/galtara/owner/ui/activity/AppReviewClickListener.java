/*
 * Sends a view click to one of two static handlers on the held activity, picked by the index fixed
 * when the listener is built, so one class serves two buttons.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class AppReviewClickListener implements View.OnClickListener {
    public final int index;
    public final AppReviewActivity activity;

    public AppReviewClickListener(AppReviewActivity appReviewActivity, int i) {
        this.index = i;
        this.activity = appReviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 reaches onNoClicked; every other value, not just 1, falls to onYesClicked.
        switch (this.index) {
            case 0:
                AppReviewActivity.onNoClicked(this.activity, view);
                return;
            default:
                AppReviewActivity.onYesClicked(this.activity, view);
                return;
        }
    }
}
