/*
 * Acts as one click listener for two views of PetAddDetailFragment. The selector chooses which
 * static handler gets the fragment and the clicked view.
 */
package com.galtara.owner.ui.fragment;

import android.view.View;

public final class PetAddDetailClickListener implements View.OnClickListener {
    public final int selector;
    public final PetAddDetailFragment fragment;

    public PetAddDetailClickListener(PetAddDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        PetAddDetailFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                PetAddDetailFragment.onPhotoLayoutClicked(fragment, view);
                return;
            // Catches 1 and every other value except 0.
            default:
                PetAddDetailFragment.onTrustedContactClicked(fragment, view);
                return;
        }
    }
}
