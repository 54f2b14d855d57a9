/*
 * Shared click listener for the specialty services landing screen, where the id chosen at creation
 * decides whether a tap counts as continue or close.
 */
package com.galtara.owner.ui.activity.speciality.services.home;

import android.view.View;

public final class SpecialtyServicesLandingClickListener implements View.OnClickListener {
    /**
     * 0 maps to continue, and every other id maps to close.
     */
    public final int id;
    public final SpecialtyServicesLandingActivity activity;

    public SpecialtyServicesLandingClickListener(SpecialtyServicesLandingActivity specialtyServicesLandingActivity, int id) {
        this.id = id;
        this.activity = specialtyServicesLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        SpecialtyServicesLandingActivity specialtyServicesLandingActivity = this.activity;
        // The tapped view is handed to the handler along with the activity captured at
        // construction.
        switch (id) {
            case 0:
                SpecialtyServicesLandingActivity.onContinueClicked(specialtyServicesLandingActivity, view);
                return;
            default:
                SpecialtyServicesLandingActivity.onCloseClicked(specialtyServicesLandingActivity, view);
                return;
        }
    }
}
