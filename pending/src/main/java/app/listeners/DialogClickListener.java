package app.listeners;

import android.content.DialogInterface;

import co.lorbemex.android.h1;

/**
 * Forwards a dialog button click to one of two handlers of the owner, chosen by {@code action}.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final h1 owner;
    public final int action;

    public DialogClickListener(h1 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Any action other than 0 goes to the second handler.
        switch (action) {
            case 0: {
                h1.a(owner, dialog, id);

                break;
            }
            default: {
                h1.b(owner, dialog, id);

                break;
            }
        }
    }
}
