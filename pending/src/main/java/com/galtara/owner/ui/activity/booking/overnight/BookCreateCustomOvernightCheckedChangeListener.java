/*
 * Turns a CompoundButton check change into a call on one of two static handlers of the overnight
 * booking activity, using an index fixed at construction. Index 0 reaches the config checkbox
 * handler, and every other index reaches the notification switch handler.
 */
package com.galtara.owner.ui.activity.booking.overnight;

import android.widget.CompoundButton;

// Forwards check changes to the activity handler selected by index.
public final class BookCreateCustomOvernightCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BookCreateCustomOvernightActivity activity;
    public final int index;

    public BookCreateCustomOvernightCheckedChangeListener(BookCreateCustomOvernightActivity bookCreateCustomOvernightActivity, int i) {
        this.index = i;
        this.activity = bookCreateCustomOvernightActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.index;
        BookCreateCustomOvernightActivity bookCreateCustomOvernightActivity = this.activity;
        // Example: index 0 calls the checkbox handler, while 1 or any other value falls to
        // default. The button and its new checked state pass through unchanged.
        switch (i) {
            case 0:
                BookCreateCustomOvernightActivity.onConfigCheckBoxChanged(bookCreateCustomOvernightActivity, compoundButton, isChecked);
                return;
            default:
                BookCreateCustomOvernightActivity.onNotificationSwitchChanged(bookCreateCustomOvernightActivity, compoundButton, isChecked);
                return;
        }
    }
}
