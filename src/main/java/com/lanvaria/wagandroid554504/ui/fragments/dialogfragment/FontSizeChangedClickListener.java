/*
 * Turns clicks on the font-size-changed dialog's buttons into calls to the fragment's static
 * primary or secondary handler, picked by the id stored at construction, with the fragment and the
 * view passed through.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class FontSizeChangedClickListener implements View.OnClickListener {
    public final int id;
    public final FontSizeChangedDialogFragment fragment;

    public FontSizeChangedClickListener(FontSizeChangedDialogFragment fontSizeChangedDialogFragment, int id) {
        this.id = id;
        this.fragment = fontSizeChangedDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects primary; 1, or any other value, ends in default and the secondary
        // handler.
        switch (this.id) {
            case 0:
                FontSizeChangedDialogFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                FontSizeChangedDialogFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
