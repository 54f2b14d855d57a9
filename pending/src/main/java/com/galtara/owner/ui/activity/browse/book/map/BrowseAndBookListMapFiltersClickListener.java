/*
 * Routes a click on the map filters screen to one of two static handlers on
 * BrowseAndBookListMapFiltersActivity. The choice follows the id set at construction, and the
 * handler gets the stored activity and the view.
 */
package com.galtara.owner.ui.activity.browse.book.map;

import android.view.View;

public final class BrowseAndBookListMapFiltersClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final BrowseAndBookListMapFiltersActivity activity;

    public BrowseAndBookListMapFiltersClickListener(BrowseAndBookListMapFiltersActivity browseAndBookListMapFiltersActivity, int i) {
        this.id = i;
        this.activity = browseAndBookListMapFiltersActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                BrowseAndBookListMapFiltersActivity.handleFirstClick(this.activity, view);
                return;
            // Every id except 0 lands in this default, so id 1 and id -2 both run
            // handleSecondClick.
            default:
                BrowseAndBookListMapFiltersActivity.handleSecondClick(this.activity, view);
                return;
        }
    }
}
