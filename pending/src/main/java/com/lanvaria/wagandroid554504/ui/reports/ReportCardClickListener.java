/*
 * Sends a click to one of three static handlers on NewReportCardActivity, chosen by the action id
 * fixed at construction, so one listener class can serve several buttons.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.view.View;

public final class ReportCardClickListener implements View.OnClickListener
{      public final NewReportCardActivity activity;
public final int actionId;
public ReportCardClickListener(NewReportCardActivity activity, int actionId)
{ this.activity=activity;
  this.actionId=actionId; }
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                NewReportCardActivity.onCloseClick(activity, view);
                break;
            case 1:
                NewReportCardActivity.onSubmitReviewClick(activity, view);
                break;
            // Any id other than 0 or 1 lands here, so an unknown id books again.
            default:
                NewReportCardActivity.onBookAgainClick(activity, view);
        }
    }

}
