/*
 * Routes a view click to one of two static handlers on ScheduleFragment. The case id fixed at
 * construction picks the handler, so one listener class can serve more than one button.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.view.View;

// Shared click listener; the case id selects the handler on the fragment
public final class ScheduleClickListener implements View.OnClickListener {
    public final int caseId;
    public final ScheduleFragment fragment;

    public ScheduleClickListener(ScheduleFragment scheduleFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        ScheduleFragment scheduleFragment = this.fragment;
        // Only case 0 reaches onBookNowButtonClick. Every other id, including negative ones, falls
        // through to onBookNowClick.
        switch (caseId) {
            case 0:
                ScheduleFragment.onBookNowButtonClick(scheduleFragment, view);
                return;
            default:
                ScheduleFragment.onBookNowClick(scheduleFragment, view);
                return;
        }
    }
}
