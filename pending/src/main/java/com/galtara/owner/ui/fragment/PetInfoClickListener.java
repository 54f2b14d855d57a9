/*
 * Acts as a single click listener for the controls of PetInfoFragment: four weight choices, two
 * gender choices, three spayed choices, submit and remove. Each view gets its own instance with a
 * distinct selector, and the selector names the static handler that receives the fragment and the
 * view.
 */
package com.galtara.owner.ui.fragment;

import android.view.View;

public final class PetInfoClickListener implements View.OnClickListener {
    public final int selector;
    public final PetInfoFragment fragment;

    /**
     * Selectors 0–3 are the weight choices, 4–5 the gender choices, 6 submit, 7 remove, and 8–9
     * plus the default the spayed choices.
     */
    public PetInfoClickListener(PetInfoFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        PetInfoFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                PetInfoFragment.onExtraLargeWeightClicked(fragment, view);
                return;
            case 1:
                PetInfoFragment.onLargeWeightClicked(fragment, view);
                return;
            case 2:
                PetInfoFragment.onMediumWeightClicked(fragment, view);
                return;
            case 3:
                PetInfoFragment.onSmallWeightClicked(fragment, view);
                return;
            case 4:
                PetInfoFragment.onMaleGenderClicked(fragment, view);
                return;
            case 5:
                PetInfoFragment.onFemaleGenderClicked(fragment, view);
                return;
            case 6:
                PetInfoFragment.onSubmitClicked(fragment, view);
                return;
            case 7:
                PetInfoFragment.onRemovePetClicked(fragment, view);
                return;
            case 8:
                PetInfoFragment.onSpayedClicked(fragment, view);
                return;
            case 9:
                PetInfoFragment.onNotSpayedClicked(fragment, view);
                return;
            // Catches 10 and every unlisted value, so an out-of-range selector acts as the
            // not-sure spayed choice.
            default:
                PetInfoFragment.onNotSureSpayedClicked(fragment, view);
                return;
        }
    }
}
