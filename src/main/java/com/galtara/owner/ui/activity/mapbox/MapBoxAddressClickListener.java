/*
 * Sends clicks from MapBoxAddressActivity views to one of three static handlers, picked by the
 * action number fixed at construction.
 */
package com.galtara.owner.ui.activity.mapbox;

import android.view.View;

public final class MapBoxAddressClickListener implements View.OnClickListener {
    public final int action;
    public final MapBoxAddressActivity activity;

    public MapBoxAddressClickListener(MapBoxAddressActivity mapBoxAddressActivity, int action) {
        this.action = action;
        this.activity = mapBoxAddressActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MapBoxAddressActivity.onApartmentClick(this.activity, view);
                return;
            case 1:
                MapBoxAddressActivity.openLocationEditor(this.activity, view);
                return;
            // Action 2, and any other value that is not 0 or 1, triggers the save handler, so an
            // unexpected action saves rather than failing.
            default:
                MapBoxAddressActivity.onSaveButtonClick(this.activity, view);
                return;
        }
    }
}
