/*
 * Routes values from an androidx Observer to one of three response handlers on
 * BaseRebookRequestDetailActivity, chosen by an index fixed at construction. onChanged casts each
 * observed value to the type that handler expects and passes it, together with the activity, to
 * that handler.
 */
package com.galtara.owner.ui.activity.booking;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.BookRequestDataResponse;
import com.galtara.owner.api.response.CancelBookingResponse;
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse;

public final class RebookDetailObserver implements Observer {
    /**
     * Index 0 expects BookRequestDataResponse and 1 expects CancelBookingResponse. Any other value
     * expects SpecialtyServicesAllowedAddOnsResponse. The observed data must be of the matching
     * type, or the cast in onChanged throws ClassCastException.
     */
    public final int index;
    public final BaseRebookRequestDetailActivity activity;

    public RebookDetailObserver(BaseRebookRequestDetailActivity baseRebookRequestDetailActivity, int i) {
        this.index = i;
        this.activity = baseRebookRequestDetailActivity;
    }

    // Dispatches the observed value to the handler selected by index.
    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        BaseRebookRequestDetailActivity baseRebookRequestDetailActivity = this.activity;
        // The cast happens before the handler runs. A null value passes any of these casts, so
        // null reaches the handler unchanged.
        switch (i) {
            case 0:
                BaseRebookRequestDetailActivity.onCreate$lambda$5(baseRebookRequestDetailActivity, (BookRequestDataResponse) obj);
                return;
            case 1:
                BaseRebookRequestDetailActivity.onCreate$lambda$8(baseRebookRequestDetailActivity, (CancelBookingResponse) obj);
                return;
            default:
                BaseRebookRequestDetailActivity.onCreate$lambda$11(baseRebookRequestDetailActivity, (SpecialtyServicesAllowedAddOnsResponse) obj);
                return;
        }
    }
}
