/*
 * Carries a BaseCreateCustomServiceActivity and a fixed kind so one listener type can back five
 * booking controls. On click the activity and view are handed to a single static handler picked by
 * kind, and nothing is returned or stored.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import android.view.View;

/**
 * Click listener for BaseCreateCustomServiceActivity that routes to the handler selected by kind.
 */
public final class BaseCreateCustomServiceClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseCreateCustomServiceActivity activity;

    public BaseCreateCustomServiceClickListener(BaseCreateCustomServiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every kind except 0 to 3 goes to the time selection handler.
        switch (kind) {
            case 0: BaseCreateCustomServiceActivity.onCaregiverPreferenceClick(activity, v); break;
            case 1: BaseCreateCustomServiceActivity.onConfirmDetailsClick(activity, v); break;
            case 2: BaseCreateCustomServiceActivity.onHomeAccessClick(activity, v); break;
            case 3: BaseCreateCustomServiceActivity.onSelectDateClick(activity, v); break;
            default: BaseCreateCustomServiceActivity.onSelectTimeClick(activity, v); break;
        }
    }
}
