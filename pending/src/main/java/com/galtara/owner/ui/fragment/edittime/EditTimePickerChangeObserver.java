/*
 * Delivers observed values from androidx lifecycle streams to
 * EditTimePickerFlexiblePreciseFragment. The constructor's integer picks the handler and, with it,
 * the response type the value is cast to: 0 rebook, 1 add schedule, 2 cancel schedule, 3 dog time
 * window, and anything else cancel booking. Each instance must therefore be registered only on a
 * stream that emits that type.
 */
package com.galtara.owner.ui.fragment.edittime;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.CancelBookingResponse;
import com.galtara.owner.api.response.DogTimeWindowResponse;
import com.galtara.owner.api.response.EditTimeCancelScheduleResponse;
import com.galtara.owner.api.response.RebookV2Response;
import com.galtara.owner.api.response.edittime.EditTimeAddScheduleResponse;

public final class EditTimePickerChangeObserver implements Observer {
    // Selects which response handler receives the value.
    public final int actionId;
    public final EditTimePickerFlexiblePreciseFragment fragment;

    public EditTimePickerChangeObserver(EditTimePickerFlexiblePreciseFragment editTimePickerFlexiblePreciseFragment, int i) {
        this.actionId = i;
        this.fragment = editTimePickerFlexiblePreciseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The casts are not checked at compile time. A value of the wrong type for the chosen id
        // throws ClassCastException here, before the handler runs, while a null value passes every
        // cast and reaches the handler as null.
        switch (this.actionId) {
            case 0:
                EditTimePickerFlexiblePreciseFragment.onRebookResponse(this.fragment, (RebookV2Response) obj);
                return;
            case 1:
                EditTimePickerFlexiblePreciseFragment.onAddScheduleResponse(this.fragment, (EditTimeAddScheduleResponse) obj);
                return;
            case 2:
                EditTimePickerFlexiblePreciseFragment.onCancelScheduleResponse(this.fragment, (EditTimeCancelScheduleResponse) obj);
                return;
            case 3:
                EditTimePickerFlexiblePreciseFragment.onDogTimeWindowResponse(this.fragment, (DogTimeWindowResponse) obj);
                return;
            default:
                EditTimePickerFlexiblePreciseFragment.onCancelBookingResponse(this.fragment, (CancelBookingResponse) obj);
                return;
        }
    }
}
