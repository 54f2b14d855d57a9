/*
 * Routes clicks on the call-or-text dialog's buttons to the fragment's static forwarders. The
 * constructor id picks the forwarder, and the stored fragment is passed on with the clicked view.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class CallOrTextClickListener implements View.OnClickListener {
    public final int id;
    public final CallOrTextDialogFragment fragment;

    public CallOrTextClickListener(CallOrTextDialogFragment callOrTextDialogFragment, int id) {
        this.id = id;
        this.fragment = callOrTextDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 forwards a call and 1 a text; every other value, for example 2, takes the default
        // cancel path.
        switch (this.id) {
            case 0:
                CallOrTextDialogFragment.forwardCallClick(this.fragment, view);
                return;
            case 1:
                CallOrTextDialogFragment.forwardTextClick(this.fragment, view);
                return;
            default:
                CallOrTextDialogFragment.forwardCancelClick(this.fragment, view);
                return;
        }
    }
}
