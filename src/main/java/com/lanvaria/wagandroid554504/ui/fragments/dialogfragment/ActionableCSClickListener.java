/*
 * Forwards each click from the view it is set on to ActionableCSDialogFragment.forwardViewClick,
 * passing the fragment captured at construction along with the clicked view.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class ActionableCSClickListener implements View.OnClickListener {
    public final int id;
    public final ActionableCSDialogFragment fragment;

    public ActionableCSClickListener(ActionableCSDialogFragment actionableCSDialogFragment, int id) {
        this.id = id;
        this.fragment = actionableCSDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        ActionableCSDialogFragment.forwardViewClick(this.fragment, view);
    }
}
