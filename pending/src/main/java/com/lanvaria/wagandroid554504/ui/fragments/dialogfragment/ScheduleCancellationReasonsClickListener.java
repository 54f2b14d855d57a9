/*
 * Sends clicks on the cancellation-reasons screen to one of three static handlers on
 * ScheduleCancellationReasonsFragment. Each view gets its own instance, built with the id that
 * selects its handler and the fragment to pass.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class ScheduleCancellationReasonsClickListener implements View.OnClickListener {
    public final int id;
    public final ScheduleCancellationReasonsFragment fragment;

    public ScheduleCancellationReasonsClickListener(ScheduleCancellationReasonsFragment scheduleCancellationReasonsFragment, int i) {
        this.id = i;
        this.fragment = scheduleCancellationReasonsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 continues and 1 cancels; default catches every other value, so 2, -1 or 99 all open
        // help.
        switch (this.id) {
            case 0:
                ScheduleCancellationReasonsFragment.onContinueClick(this.fragment, view);
                return;
            case 1:
                ScheduleCancellationReasonsFragment.onCancelClick(this.fragment, view);
                return;
            default:
                ScheduleCancellationReasonsFragment.onHelpClick(this.fragment, view);
                return;
        }
    }
}
