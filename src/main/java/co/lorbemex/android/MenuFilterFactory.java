package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

import java.util.ArrayList;

public final class MenuFilterFactory {
    /**
     * Bit 2 of limitFlags adds AvailableMenuFilter; filters run in insertion order, and with no filters
     * the menus are returned unchanged.
     */
    public static MenuFilter createMenuFilter(int limitFlags) {
        final ArrayList<MenuFilter> filters = new ArrayList<>();

        if ((limitFlags & 2) > 0) {
            filters.add(new AvailableMenuFilter());
        }

        return new MenuFilter() {
            @Override
            public Menu[] filter(Menu[] menus) {
                for (MenuFilter filter : filters) {
                    menus = filter.filter(menus);
                }

                return menus;
            }
        };
    }
}
