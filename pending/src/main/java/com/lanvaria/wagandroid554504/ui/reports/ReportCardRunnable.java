/*
 * Runs one of two rating-sheet calls on NewReportCardActivity, chosen by the action id given at
 * construction: id 0 takes the delayed path and every other id takes the immediate one.
 */
package com.lanvaria.wagandroid554504.ui.reports;

public final class ReportCardRunnable implements Runnable   { public final NewReportCardActivity activity;
public final int actionId;
  public ReportCardRunnable(NewReportCardActivity activity, int actionId)
  {
      this.activity=activity;
    this.actionId = actionId;
  }
    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                NewReportCardActivity.showRatingSheetDelayed(activity);
                break;
            default:
                NewReportCardActivity.showRatingSheet(activity);
        }
    }

}
