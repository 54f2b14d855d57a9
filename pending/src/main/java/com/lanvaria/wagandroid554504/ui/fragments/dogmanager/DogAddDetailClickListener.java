/*
 * Click listener that routes a click, with the clicked view, to one of four static handlers on
 * DogAddDetailFragment, chosen by the kind fixed at construction, so one class can serve several
 * buttons of that screen.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.view.View;

// Forwards a click to the fragment handler selected by kind.
public final class DogAddDetailClickListener implements View.OnClickListener {

    public final int kind;

    public final DogAddDetailFragment fragment;

    public DogAddDetailClickListener(DogAddDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                DogAddDetailFragment.forwardCancelClick(this.fragment, view);
                return;
            case 1:
                DogAddDetailFragment.forwardCompleteClick(this.fragment, view);
                return;
            case 2:
                DogAddDetailFragment.forwardViewCreatedClick(this.fragment, view);
                return;
            // Any kind other than 0, 1 or 2, including negatives, lands here and runs the
            // add-avatar handler.
            default:
                DogAddDetailFragment.forwardAddAvatarClick(this.fragment, view);
        }
    }
}
