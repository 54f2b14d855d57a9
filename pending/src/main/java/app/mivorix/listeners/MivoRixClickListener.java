/*
 * Routes a click on the dialog to one of three static handlers of MivoRixDialogFragment, passing
 * the stored fragment and the clicked view; the action code fixed at construction picks the
 * handler.
 */
package app.mivorix.listeners;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;

/**
 * Forwards a click to one of the claim-dog dialog's handlers, chosen by {@code action}.
 */
public final class MivoRixClickListener implements View.OnClickListener {
    public final MivoRixDialogFragment fragment;
    public final int action;

    public MivoRixClickListener(MivoRixDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to onClaimPromoClick and 1 to onBookNowClick; any other value, such as 2 or -1,
        // goes to onCloseClick.
        switch (action) {
            case 0: {
                MivoRixDialogFragment.onClaimPromoClick(fragment, view);

                break;
            }
            case 1: {
                MivoRixDialogFragment.onBookNowClick(fragment, view);

                break;
            }
            default: {
                MivoRixDialogFragment.onCloseClick(fragment, view);

                break;
            }
        }
    }
}
