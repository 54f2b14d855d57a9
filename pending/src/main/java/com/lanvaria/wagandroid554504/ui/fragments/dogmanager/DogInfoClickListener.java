/*
 * Routes a click, with the clicked view, to one of three static DogInfoFragment handlers chosen by
 * the kind set at construction.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.view.View;

// Forwards a click to the fragment handler selected by kind.
public final class DogInfoClickListener implements View.OnClickListener {

    public final int kind;

    public final DogInfoFragment fragment;

    public DogInfoClickListener(DogInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                DogInfoFragment.forwardCancelClick(this.fragment, view);
                return;
            case 1:
                DogInfoFragment.forwardClearDropdownClick(this.fragment, view);
                return;
            // Every kind other than 0 and 1, including negatives, falls through to the continue
            // handler.
            default:
                DogInfoFragment.forwardContinueClick(this.fragment, view);
        }
    }
}
