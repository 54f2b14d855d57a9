/*
 * Receives LiveData updates for a BaseCreateCustomServiceActivity and casts each value to the
 * add-on response type its kind expects before passing it, with the activity, to a static handler.
 * Kind is fixed at construction, so each instance must observe a source of the matching type.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse;
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesOfferedAddOnsResponse;

/**
 * LiveData observer for BaseCreateCustomServiceActivity that routes add-on responses
 * to the handler selected by kind.
 */
public final class BaseCreateCustomServiceObserver implements Observer {
    public final int kind;
    public final BaseCreateCustomServiceActivity activity;

    public BaseCreateCustomServiceObserver(BaseCreateCustomServiceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // A value of the wrong type throws ClassCastException at the cast, while a null value
        // passes the cast unchanged.
        switch (kind) {
            case 0: BaseCreateCustomServiceActivity.acceptAllowedAddOns(activity, (SpecialtyServicesAllowedAddOnsResponse) t); break;
            default: BaseCreateCustomServiceActivity.acceptOfferedAddOns(activity, (SpecialtyServicesOfferedAddOnsResponse) t); break;
        }
    }
}
