package co.lorbemex.android;

import android.view.View;

/**
 * Back button handler whose action depends on the dialog flags.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final BaseDialogFragment fragment;

    public BackButtonListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // With flag bit 1 set the hosting activity is finished, otherwise the dialog is dismissed.
        if ((fragment.flags & 1) > 0) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else {
            fragment.dismissDialog();
        }
    }
}
