/*
 * Turns clicks on the training scheduling screen into calls on nine static handlers of the
 * activity, using an index fixed at construction. The listener holds only the activity and the
 * index, both final, and passes the clicked view unchanged. One instance therefore always reaches
 * the same handler.
 */
package com.galtara.owner.ui.activity.booking.training;

import android.view.View;

// Forwards clicks to the activity handler selected by index.
public final class BookScheduleTrainingV2ClickListener implements View.OnClickListener {
    public final BookScheduleTrainingV2Activity activity;
    public final int index;

    public BookScheduleTrainingV2ClickListener(BookScheduleTrainingV2Activity bookScheduleTrainingV2Activity, int i) {
        this.index = i;
        this.activity = bookScheduleTrainingV2Activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BookScheduleTrainingV2Activity bookScheduleTrainingV2Activity = this.activity;
        // Mapping: 0 training type, 1 add-ons, 2 checkbox, 3 start time, 4 notes, 5 end date, 6
        // start date and 7 end time. Index 8 and any other value reach continue, so renumbering a
        // case changes which handler a view triggers.
        switch (i) {
            case 0:
                BookScheduleTrainingV2Activity.onTrainingTypeClicked(bookScheduleTrainingV2Activity, view);
                return;
            case 1:
                BookScheduleTrainingV2Activity.onAddOnsClicked(bookScheduleTrainingV2Activity, view);
                return;
            case 2:
                BookScheduleTrainingV2Activity.onCheckBoxClicked(bookScheduleTrainingV2Activity, view);
                return;
            case 3:
                BookScheduleTrainingV2Activity.onStartTimeClicked(bookScheduleTrainingV2Activity, view);
                return;
            case 4:
                BookScheduleTrainingV2Activity.onNotesClicked(bookScheduleTrainingV2Activity, view);
                return;
            case 5:
                BookScheduleTrainingV2Activity.onEndDateClicked(bookScheduleTrainingV2Activity, view);
                return;
            case 6:
                BookScheduleTrainingV2Activity.onStartDateClicked(bookScheduleTrainingV2Activity, view);
                return;
            case 7:
                BookScheduleTrainingV2Activity.onEndTimeClicked(bookScheduleTrainingV2Activity, view);
                return;
            default:
                BookScheduleTrainingV2Activity.onContinueClicked(bookScheduleTrainingV2Activity, view);
                return;
        }
    }
}
