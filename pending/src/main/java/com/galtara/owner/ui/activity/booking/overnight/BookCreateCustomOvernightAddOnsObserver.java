/*
 * Routes an androidx LiveData emission to one of two static handlers on the overnight booking
 * activity, using an index fixed at construction. Index 0 treats the value as an allowed add-ons
 * response, and any other index treats it as an offered add-ons response. Both fields are final,
 * so a given instance always reaches the same handler.
 */
package com.galtara.owner.ui.activity.booking.overnight;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse;
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesOfferedAddOnsResponse;

// Forwards add-on responses to the activity handler selected by index.
public final class BookCreateCustomOvernightAddOnsObserver implements Observer {
    public final BookCreateCustomOvernightActivity activity;
    public final int index;

    public BookCreateCustomOvernightAddOnsObserver(BookCreateCustomOvernightActivity bookCreateCustomOvernightActivity, int i) {
        this.index = i;
        this.activity = bookCreateCustomOvernightActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        BookCreateCustomOvernightActivity bookCreateCustomOvernightActivity = this.activity;
        // Example: index 0 reaches the allowed handler, while 1, 7 or -1 all fall to default and
        // reach the offered handler.
        switch (i) {
            case 0:
                // The raw Observer hands over an Object, so the observed stream must emit this
                // response type for the cast to succeed.
                BookCreateCustomOvernightActivity.onAllowedAddOnsChanged(bookCreateCustomOvernightActivity, (SpecialtyServicesAllowedAddOnsResponse) obj);
                return;
            default:
                BookCreateCustomOvernightActivity.onOfferedAddOnsChanged(bookCreateCustomOvernightActivity, (SpecialtyServicesOfferedAddOnsResponse) obj);
                return;
        }
    }
}
