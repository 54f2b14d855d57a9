/*
 * Acts as one dialog-button listener for two different owners, PetAddDetailFragment and
 * ImageUtils. Which constructor is used sets the selector, so the argument types alone decide
 * which static handler receives the click.
 */
package com.galtara.owner.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.galtara.owner.ui.util.ImageUtils;

public final class PetAddDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final Context context;
    public final Object target;

    public PetAddDetailDialogClickListener(Context context, PetAddDetailFragment target) {
        selector = 0;
        this.context = context;
        this.target = target;
    }
    /**
     * The parameter order here differs from the other constructor, and that difference is what
     * lets Java tell the two overloads apart.
     */
    public PetAddDetailDialogClickListener(ImageUtils target, Context context) {
        selector = 1;
        this.target = target;
        this.context = context;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selector = this.selector;
        Context context = this.context;
        Object target = this.target;
        switch (selector) {
            case 0:
                // The cast holds because selector 0 is set only by the constructor that takes a
                // PetAddDetailFragment.
                PetAddDetailFragment.onPhotoOptionSelected(context, (PetAddDetailFragment) target, dialogInterface, i);
                return;
            default:
                ImageUtils.onImageOptionSelected((ImageUtils) target, context, dialogInterface, i);
                return;
        }
    }
}
