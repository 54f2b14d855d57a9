/*
 * Sends each view click to one of seven static handlers on BookHomeAccessActivity, selected by an
 * index fixed when the listener is created, passing the stored activity and the clicked view.
 */
package com.galtara.owner.ui.activity.booking;

import android.view.View;

public final class BookHomeAccessClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Handed to every handler as its first argument; the listener holds this reference for its
     * whole lifetime.
     */
    public final BookHomeAccessActivity activity;

    public BookHomeAccessClickListener(BookHomeAccessActivity bookHomeAccessActivity, int index) {
        this.index = index;
        this.activity = bookHomeAccessActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 through 5 are matched explicitly; 6 and every other value, negatives included,
        // fall to onSeventhViewClicked.
        switch (index) {
            case 0:
                BookHomeAccessActivity.onFirstViewClicked(activity, view);
                break;
            case 1:
                BookHomeAccessActivity.onSecondViewClicked(activity, view);
                break;
            case 2:
                BookHomeAccessActivity.onThirdViewClicked(activity, view);
                break;
            case 3:
                BookHomeAccessActivity.onFourthViewClicked(activity, view);
                break;
            case 4:
                BookHomeAccessActivity.onFifthViewClicked(activity, view);
                break;
            case 5:
                BookHomeAccessActivity.onSixthViewClicked(activity, view);
                break;
            default:
                BookHomeAccessActivity.onSeventhViewClicked(activity, view);
        }
    }
}
