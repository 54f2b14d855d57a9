/*
 * Routes a view click to one of two static handlers on the cancellation-prevention dialog
 * fragment, passing the stored fragment and the clicked view; the integer fixed at construction
 * picks the handler.
 */
package app.cancellation.listeners;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.service.cancellation.prevention.BaseServiceCancellationPreventionDialogFragment;

/**
 * Forwards a click to one of the cancellation-prevention dialog's handlers, chosen by {@code action}.
 */
public final class CancellationPreventionClickListener implements View.OnClickListener {
    public final BaseServiceCancellationPreventionDialogFragment fragment;
    public final int action;

    public CancellationPreventionClickListener(BaseServiceCancellationPreventionDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks onCancelClicked; every other value, negatives included, falls through to
        // onContinueClicked, so action 1 and action 7 both reach the continue handler.
        switch (action) {
            case 0: {
                BaseServiceCancellationPreventionDialogFragment.onCancelClicked(fragment, view);

                break;
            }
            default: {
                BaseServiceCancellationPreventionDialogFragment.onContinueClicked(fragment, view);

                break;
            }
        }
    }
}
