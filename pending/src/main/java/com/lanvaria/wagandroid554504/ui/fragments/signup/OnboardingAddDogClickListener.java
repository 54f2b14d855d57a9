/*
 * Routes view clicks on the add-dog onboarding screen to one of three static fragment handlers,
 * chosen by an id fixed at construction.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import android.view.View;

/** Forwards clicks on the add-dog onboarding screen to the fragment's handlers. */
public final class OnboardingAddDogClickListener implements View.OnClickListener {
    public final int clickId;
    public final OnboardingAddDogFragment fragment;

    public OnboardingAddDogClickListener(OnboardingAddDogFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 goes to the dog-card handler and 1 to the cat-card handler; every other id,
        // including negatives, falls to the back-button handler.
        switch (clickId) {
            case 0: {
                OnboardingAddDogFragment.onDogCardClick(fragment, view);
                break;
            }
            case 1: {
                OnboardingAddDogFragment.onCatCardClick(fragment, view);
                break;
            }
            default: {
                OnboardingAddDogFragment.onBackButtonClicked(fragment, view);
                break;
            }
        }
    }
}
