/*
 * Routes a dialog button press to one of two static handlers on the add-ons activity, chosen by
 * the integer id fixed at construction.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import android.content.DialogInterface;

public final class AddOnsDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the handler: 0 goes to the positive-click handler, and any other value, such as 1 or
     * -5, goes to the negative-click handler.
     */
    public final int id;
    public final SpecialtyOrStandardServicesAddOnsActivity activity;

    public AddOnsDialogClickListener(SpecialtyOrStandardServicesAddOnsActivity specialtyOrStandardServicesAddOnsActivity, int id) {
        this.id = id;
        this.activity = specialtyOrStandardServicesAddOnsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int id = this.id;
        SpecialtyOrStandardServicesAddOnsActivity specialtyOrStandardServicesAddOnsActivity = this.activity;
        // The dialog and button index from the framework are passed through unchanged, together
        // with the activity captured at construction.
        switch (id) {
            case 0:
                SpecialtyOrStandardServicesAddOnsActivity.onAddOnsDialogPositiveClick(specialtyOrStandardServicesAddOnsActivity, dialogInterface, i);
                return;
            default:
                SpecialtyOrStandardServicesAddOnsActivity.onAddOnsDialogNegativeClick(specialtyOrStandardServicesAddOnsActivity, dialogInterface, i);
                return;
        }
    }
}
