/*
 * Turns view clicks on the custom overnight booking screen into calls on six static handlers of
 * the activity, using an index fixed at construction. The listener holds only the activity and the
 * index, both final, and passes the clicked view straight through. One instance therefore reaches
 * exactly one handler, so different targets need different instances.
 */
package com.galtara.owner.ui.activity.booking.overnight;

import android.view.View;

// Forwards clicks to the activity handler selected by index.
public final class BookCreateCustomOvernightClickListener implements View.OnClickListener {
    public final BookCreateCustomOvernightActivity activity;
    public final int index;

    public BookCreateCustomOvernightClickListener(BookCreateCustomOvernightActivity bookCreateCustomOvernightActivity, int i) {
        this.index = i;
        this.activity = bookCreateCustomOvernightActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BookCreateCustomOvernightActivity bookCreateCustomOvernightActivity = this.activity;
        // Indices 0 to 4 map, in order, to pet selection, continue, start date, end date and
        // drop-off time. Index 5 and any other value, negatives included, fall to the pick-up time
        // handler.
        switch (i) {
            case 0:
                BookCreateCustomOvernightActivity.onPetSelectionClicked(bookCreateCustomOvernightActivity, view);
                return;
            case 1:
                BookCreateCustomOvernightActivity.onContinueClicked(bookCreateCustomOvernightActivity, view);
                return;
            case 2:
                BookCreateCustomOvernightActivity.onStartDateClicked(bookCreateCustomOvernightActivity, view);
                return;
            case 3:
                BookCreateCustomOvernightActivity.onEndDateClicked(bookCreateCustomOvernightActivity, view);
                return;
            case 4:
                BookCreateCustomOvernightActivity.onDropOffTimeClicked(bookCreateCustomOvernightActivity, view);
                return;
            default:
                BookCreateCustomOvernightActivity.onPickUpTimeClicked(bookCreateCustomOvernightActivity, view);
                return;
        }
    }
}
