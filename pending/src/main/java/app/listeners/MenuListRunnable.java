/*
 * Defers a call on ug with the stored owner, menu and item list, choosing among three static
 * methods by an action code.
 */
package app.listeners;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.ug;

import java.util.List;

/**
 * Runs one of several menu-and-list tasks of the owner, chosen by {@code action}.
 */
public final class MenuListRunnable implements Runnable {
    public final ug owner;
    public final List items;
    public final Menu menu;
    public final int action;

    public MenuListRunnable(ug owner, Menu menu, List items, int action) {
        this.action = action;
        this.owner = owner;
        this.menu = menu;
        this.items = items;
    }

    /**
     * The list comes before the menu here and action is fixed at 2, so this form always reaches
     * the default branch.
     */
    public MenuListRunnable(ug owner, List items, Menu menu) {
        action = 2;
        this.owner = owner;
        this.items = items;
        this.menu = menu;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                ug.a(owner, menu, items);

                break;
            }
            case 1: {
                ug.b(owner, menu, items);

                break;
            }
            default: {
                // Same method name as the action-0 call but with list and menu swapped, so a
                // different overload of ug.a is chosen.
                ug.a(owner, items, menu);

                break;
            }
        }
    }
}
