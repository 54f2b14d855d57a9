/*
 * Lets one listener class serve three click handlers of an email alert dialog: each instance pairs
 * an EmailAlertDialogFragment with an action code, and onClick passes that fragment and the
 * clicked view to a static method picked by the code.
 */
package app.ui.email;

import android.view.View;

import co.lorbemex.android.clean.presentation.email.EmailAlertDialogFragment;

public final class EmailAlertClickListener implements View.OnClickListener {
    public final int action;
    public final EmailAlertDialogFragment dialogFragment;

    public EmailAlertClickListener(EmailAlertDialogFragment emailAlertDialogFragment, int action) {
        this.action = action;
        this.dialogFragment = emailAlertDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 pick b and c; any other value, negative included, picks d.
        switch (this.action) {
            case 0:
                EmailAlertDialogFragment.b(this.dialogFragment, view);
                return;
            case 1:
                EmailAlertDialogFragment.c(this.dialogFragment, view);
                return;
            default:
                EmailAlertDialogFragment.d(this.dialogFragment, view);
                return;
        }
    }
}
