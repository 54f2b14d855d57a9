/*
 * Lets one listener class serve several checkable rows: each instance holds an int selector and
 * two untyped references. onCheckedChanged casts those references to the types that selector
 * expects, then forwards the button and its new checked state.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.widget.CompoundButton;

import com.lanvaria.wagandroid554504.adapters.specialty.services.SpecialtyServicesAddOnsAdapter;
import com.galtara.owner.adapters.HomeAccessAdapter;
import com.galtara.owner.adapters.OvernightQuestionnaireAdapter;
import com.galtara.owner.api.response.overnight.Question;
import com.galtara.owner.api.response.services.Pet;
import com.galtara.owner.api.response.specialtyservices.addons.OfferedItem;

import kotlin.jvm.functions.Function2;

/**
 * Checked-change listener that forwards to one of several adapter helpers, chosen by a `kind`
 * discriminator.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0, 1 and 2 have their own branch; every other value falls to the questionnaire branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, payload, kind, which is not the field order.
     */
    public CheckedChangeDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The casts run at change time, not at construction, so a target or payload that doesn't
        // match the kind throws ClassCastException only when the box is toggled.
        switch (kind) {
            // The lambda gets the new state and the pet, but not the button itself.
            case 0 -> ((Function2) target).invoke(isChecked, (Pet) payload);
            case 1 -> SpecialtyServicesAddOnsAdapter.onAddOnCheckedChanged(
                    (SpecialtyServicesAddOnsAdapter) target,
                    (OfferedItem) payload,
                    buttonView,
                    isChecked);
            case 2 -> HomeAccessAdapter.FrontGateViewHolder.onFrontGateCheckedChanged(
                    (HomeAccessAdapter.FrontGateViewHolder) target,
                    (HomeAccessAdapter) payload,
                    buttonView,
                    isChecked);
            default -> OvernightQuestionnaireAdapter.QuestionsViewHolder.handleCheckedChanged(
                    (OvernightQuestionnaireAdapter.OnItemSelectedListener) target,
                    (Question) payload,
                    buttonView,
                    isChecked);
        }
    }
}
