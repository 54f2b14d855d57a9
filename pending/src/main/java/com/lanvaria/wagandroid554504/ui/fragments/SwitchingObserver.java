/*
 * Forwards each observed value to a static handler on the owner, casting both the owner and the
 * value to the types that case expects. The owner and the case id are fixed at construction, so
 * whoever creates the observer must pair them correctly. A mismatched owner or value type surfaces
 * as a ClassCastException only when a value arrives, not when the observer is built.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import androidx.lifecycle.Observer;

import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.galtara.owner.api.response.DogQuestionnaireResponse;
import com.galtara.owner.api.response.chat.StartChatResponse;
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse;
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServicesResponse;
import com.galtara.owner.ui.activity.speciality.services.booking.CustomServiceDetailsActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.RebookCustomServiceDetailsActivity;
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity;
import com.galtara.owner.ui.fragment.PetInfoFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment;

import retrofit2.HttpException;

// Shared observer; the case id selects which owner handles the value
public final class SwitchingObserver implements Observer {
    /**
     * Selects the branch in onChanged. Ids 0 to 5 are handled explicitly, and any other value goes
     * to the caregiver chat handler.
     */
    public final int caseId;
    /**
     * Typed as Object so one class can serve both fragments and activities. Its runtime type must
     * match what the case id's branch casts it to.
     */
    public final Object owner;

    public SwitchingObserver(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        Object owner = this.owner;
        // For example, an observer built with id 5 expects a PetInfoFragment owner and an
        // HttpException value. Id 1 expects a HomeLandingFragment owner and a Boolean value.
        switch (caseId) {
            case 0:
                DogProfileFragment.onQuestionnaireResponse((DogProfileFragment) owner, (DogQuestionnaireResponse) value);
                return;
            case 1:
                // A null Boolean is passed through unchanged, because casting null never throws.
                HomeLandingFragment.setRedirectToMessagesFromFragment((HomeLandingFragment) owner, (Boolean) value);
                return;
            case 2:
                CustomServiceDetailsActivity.onAllowedAddOnsReceived((CustomServiceDetailsActivity) owner, (SpecialtyServicesAllowedAddOnsResponse) value);
                return;
            case 3:
                RebookCustomServiceDetailsActivity.onAddOnsResponse((RebookCustomServiceDetailsActivity) owner, (SpecialtyServicesAllowedAddOnsResponse) value);
                return;
            case 4:
                SpecialtyServicesLandingActivity.handleServicesResponse((SpecialtyServicesLandingActivity) owner, (SpecialtyCustomServicesResponse) value);
                return;
            case 5:
                PetInfoFragment.onDeleteDogError((PetInfoFragment) owner, (HttpException) value);
                return;
            default:
                PreferredAndPastCaregiverBaseFragment.handleStartChatResponse((PreferredAndPastCaregiverBaseFragment) owner, (StartChatResponse) value);
                return;
        }
    }
}
