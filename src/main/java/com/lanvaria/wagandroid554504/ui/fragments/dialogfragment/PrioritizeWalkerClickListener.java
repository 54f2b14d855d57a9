/*
 * Forwards each click on the view it is attached to to
 * PrioritizeWalkerDialogFragment.forwardViewClick, passing along the fragment reference taken at
 * construction and the view that was clicked.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class PrioritizeWalkerClickListener implements View.OnClickListener {
    public final int id;
    public final PrioritizeWalkerDialogFragment fragment;

    public PrioritizeWalkerClickListener(PrioritizeWalkerDialogFragment prioritizeWalkerDialogFragment, int id) {
        this.id = id;
        this.fragment = prioritizeWalkerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        PrioritizeWalkerDialogFragment.forwardViewClick(this.fragment, view);
    }
}
