package co.lorbemex.android;

import android.text.TextUtils;

import co.lorbemex.android.clean.entity.menu.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * Prunes a menu tree to what a user can pick, recursing into children before judging each parent
 * and returning a new array of the kept menus.
 */
public final class AvailableMenuFilter implements MenuFilter {
    @Override
    public final Menu[] filter(Menu[] menus) {
        // A null or empty array gives an empty array, never null.
        if (menus == null || menus.length == 0) {
            return new Menu[0];
        }
        List<Menu> result = new ArrayList<>();

        for (Menu menu : menus) {
            // Children are filtered first, so a parent left with no visible children is removed
            // too.
            if (!menu.isLeaf()) {
                // Children are replaced on the original menu object, so the input tree is changed
                // in place, not copied.
                menu.setChildren(filter(menu.getChildren()));
            }
            // A leaf stays only if it has an enabled redirect or at least one channel; hidden or
            // unnamed menus are always dropped.
            if (!menu.isHidden() && !TextUtils.isEmpty(menu.getName())
                    && (menu.isLeaf()
                    ? (menu.getRedirect() != null
                    && menu.getRedirect().hasOption()
                    || menu.getChannels().getEnabledChannels().size() > 0)
                    : menu.getChildren().length > 0)) {
                result.add(menu);
            }
        }

        // Kept menus stay in their input order.
        return result.toArray(new Menu[result.size()]);
    }
}
