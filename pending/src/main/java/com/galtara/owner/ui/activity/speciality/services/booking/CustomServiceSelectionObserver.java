/*
 * Forwards LiveData values to the custom service selection activity, using the id given at
 * construction to pick between the custom services handler and the offered custom services
 * handler.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServicesResponse;
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServicesResponse;

public final class CustomServiceSelectionObserver implements Observer {
    /**
     * 0 selects the custom services response, and any other value selects the offered custom
     * services response.
     */
    public final int id;
    public final SpecialtyCustomServiceSelectionActivity activity;

    public CustomServiceSelectionObserver(SpecialtyCustomServiceSelectionActivity specialtyCustomServiceSelectionActivity, int id) {
        this.id = id;
        this.activity = specialtyCustomServiceSelectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        SpecialtyCustomServiceSelectionActivity specialtyCustomServiceSelectionActivity = this.activity;
        // The untyped value is cast before the call, so the id must match the stream the observer
        // is attached to, or the cast fails at runtime.
        switch (id) {
            case 0:
                SpecialtyCustomServiceSelectionActivity.onCustomServicesLoaded(specialtyCustomServiceSelectionActivity, (SpecialtyCustomServicesResponse) obj);
                return;
            default:
                SpecialtyCustomServiceSelectionActivity.onOfferedCustomServicesLoaded(specialtyCustomServiceSelectionActivity, (OfferedCustomServicesResponse) obj);
                return;
        }
    }
}
