/*
 * Defers one of three static ug calls that each take the stored owner and menu, chosen by the
 * action code passed in.
 */
package app.listeners;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.ug;

/**
 * Runs one of several menu tasks of the owner, chosen by {@code action}.
 */
public final class MenuRunnable implements Runnable {
    public final ug owner;
    public final Menu menu;
    public final int action;

    public MenuRunnable(ug owner, Menu menu, int action) {
        this.action = action;
        this.owner = owner;
        this.menu = menu;
    }

    @Override
    public final void run() {
        // Action 0 calls ug.b, 1 calls ug.c, and every other value, negatives included, falls to
        // ug.a.
        switch (action) {
            case 0: {
                ug.b(owner, menu);

                break;
            }
            case 1: {
                ug.c(owner, menu);

                break;
            }
            default: {
                ug.a(owner, menu);

                break;
            }
        }
    }
}
