/*
 * Delivers two kinds of observed service responses to ChooseAServiceScheduleActivity through one
 * Observer class, with the constructor index choosing both the static handler and the type the
 * value is cast to.
 */
package com.galtara.owner.ui.activity.booking;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServicesResponse;
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServicesResponse;

public final class ChooseAServiceScheduleObserver implements Observer {
    public final int index;
    public final ChooseAServiceScheduleActivity activity;

    public ChooseAServiceScheduleObserver(ChooseAServiceScheduleActivity chooseAServiceScheduleActivity, int index) {
        this.index = index;
        this.activity = chooseAServiceScheduleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only index 0 expects SpecialtyCustomServicesResponse; any other index casts to
        // OfferedCustomServicesResponse, and a mismatched value throws ClassCastException.
        switch (index) {
            case 0:
                ChooseAServiceScheduleActivity.onSpecialtyCustomServicesChanged(activity, (SpecialtyCustomServicesResponse) obj);
                break;
            default:
                ChooseAServiceScheduleActivity.onOfferedCustomServicesChanged(activity, (OfferedCustomServicesResponse) obj);
        }
    }
}
