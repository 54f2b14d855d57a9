package app.listeners;

import android.view.View;

import co.lorbemex.android.r4;

/**
 * Forwards a click to one of two handlers of the owner, chosen by {@code action}.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final r4 owner;
    public final int action;

    /**
     * The owner is passed to static handlers on r4 as their first argument.
     */
    public ButtonClickListener(r4 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 reaches the second handler.
        switch (action) {
            case 0: {
                r4.a(owner, view);

                break;
            }
            default: {
                r4.b(owner, view);

                break;
            }
        }
    }
}
