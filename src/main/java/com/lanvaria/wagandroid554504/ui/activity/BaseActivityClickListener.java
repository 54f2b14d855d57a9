package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

/**
 * One click listener for several activities; classId picks both the handler and the cast of
 * activity.
 */
public final class BaseActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int classId) {
        this.classId = classId;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity baseActivity = this.activity;
        // The id must match the activity's real type, or the cast fails on click. Any id of 5 or
        // more goes to ScheduleFilterActivity.
        switch (this.classId) {
            case 0:
                ((ApplyPromoCodeActivity) baseActivity).handlePromoButtonClick(v);
                return;
            case 1:
                BrowseAndBookFiltersActivity.applyFilters((BrowseAndBookFiltersActivity) baseActivity, v);
                return;
            case 2:
                BrowseAndBookFiltersSpecialtyServiceActivity.onFilterClick((BrowseAndBookFiltersSpecialtyServiceActivity) baseActivity, v);
                return;
            case 3:
                DrawerActivity.callApplyToBeWalkerLink(v, (DrawerActivity) baseActivity);
                return;
            case 4:
                FeedbackWalkTooShortActivity.onCloseClick((FeedbackWalkTooShortActivity) baseActivity, v);
                return;
            default:
                ScheduleFilterActivity.onViewClick((ScheduleFilterActivity) baseActivity, v);
                return;
        }
    }
}
