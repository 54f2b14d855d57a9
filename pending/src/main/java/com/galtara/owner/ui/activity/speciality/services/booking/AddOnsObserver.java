/*
 * Bridges LiveData updates to the add-ons activity. One observer class serves two streams, and its
 * id decides which handler receives the value and which response type the value is cast to.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse;
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesOfferedAddOnsResponse;

public final class AddOnsObserver implements Observer {
    /**
     * 0 means the allowed add-ons stream, and every other id means the offered add-ons stream.
     */
    public final int id;
    public final SpecialtyOrStandardServicesAddOnsActivity activity;

    public AddOnsObserver(SpecialtyOrStandardServicesAddOnsActivity specialtyOrStandardServicesAddOnsActivity, int id) {
        this.id = id;
        this.activity = specialtyOrStandardServicesAddOnsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        SpecialtyOrStandardServicesAddOnsActivity specialtyOrStandardServicesAddOnsActivity = this.activity;
        // The cast must match the stream the observer was registered on: an id-0 instance attached
        // to the offered stream would throw ClassCastException on the first update.
        switch (id) {
            case 0:
                SpecialtyOrStandardServicesAddOnsActivity.onAllowedAddOnsLoaded(specialtyOrStandardServicesAddOnsActivity, (SpecialtyServicesAllowedAddOnsResponse) obj);
                return;
            default:
                SpecialtyOrStandardServicesAddOnsActivity.onOfferedAddOnsLoaded(specialtyOrStandardServicesAddOnsActivity, (SpecialtyServicesOfferedAddOnsResponse) obj);
                return;
        }
    }
}
