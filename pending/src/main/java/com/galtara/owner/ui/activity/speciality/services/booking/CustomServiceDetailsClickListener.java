/*
 * Stores a CustomServiceDetailsActivity and a kind set at construction, letting one listener type
 * handle three buttons by forwarding the activity and the clicked view to a static handler.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import android.view.View;

/**
 * Click listener for CustomServiceDetailsActivity that routes to the handler selected by kind.
 */
public final class CustomServiceDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomServiceDetailsActivity activity;

    public CustomServiceDetailsClickListener(CustomServiceDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any kind besides 0 and 1 triggers the request-again handler.
        switch (kind) {
            case 0: CustomServiceDetailsActivity.handleViewLiveClick(activity, v); break;
            case 1: CustomServiceDetailsActivity.handleShareClick(activity, v); break;
            default: CustomServiceDetailsActivity.handleRequestAgainClick(activity, v); break;
        }
    }
}
