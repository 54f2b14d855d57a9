/*
 * Forwards a view click to one of two static methods on the held scheduled-call dialog fragment,
 * chosen by the kind given at construction, and passes the fragment and the clicked view.
 */
package app.call.scheduled;

import android.view.View;

import co.lorbemex.android.app.call.scheduled.call.ScheduledCallDialogFragment;

public final class ScheduledCallClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduledCallDialogFragment fragment;

    public ScheduledCallClickListener(ScheduledCallDialogFragment scheduledCallDialogFragment, int i) {
        this.kind = i;
        this.fragment = scheduledCallDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        ScheduledCallDialogFragment scheduledCallDialogFragment = this.fragment;
        switch (i) {
            case 0:
                ScheduledCallDialogFragment.a(scheduledCallDialogFragment, view);
                return;
            // Any kind other than 0, for example 1 or 5, calls method b.
            default:
                ScheduledCallDialogFragment.b(scheduledCallDialogFragment, view);
                return;
        }
    }
}
