/*
 * Keeps a RebookCustomServiceDetailsActivity and a fixed kind so one listener type can serve two
 * buttons, forwarding each click with the activity to a static handler.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import android.view.View;

/**
 * Click listener for RebookCustomServiceDetailsActivity that routes to the handler selected by kind.
 */
public final class RebookCustomServiceDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final RebookCustomServiceDetailsActivity activity;

    public RebookCustomServiceDetailsClickListener(RebookCustomServiceDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 requests again; every other value cancels the service.
        switch (kind) {
            case 0: RebookCustomServiceDetailsActivity.onRequestAgainClicked(activity, v); break;
            default: RebookCustomServiceDetailsActivity.cancelServiceClick(activity, v); break;
        }
    }
}
