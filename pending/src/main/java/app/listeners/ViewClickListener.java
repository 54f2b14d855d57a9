package app.listeners;

import android.view.View;

import co.lorbemex.android.d7;

/**
 * Forwards a click to one of two handlers of the owner, chosen by {@code action}.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The handlers are static members of the owner's class and receive the owner as their first
     * argument.
     */
    public final d7 owner;
    public final int action;

    public ViewClickListener(d7 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 goes to the second handler, so unknown values never fail.
        switch (action) {
            case 0: {
                d7.a(owner, view);

                break;
            }
            default: {
                d7.b(owner, view);

                break;
            }
        }
    }
}
