/*
 * Turns a freshly loaded menu tree into a single menu result. On success, the loader searches the
 * root's menus using the stored level. The listener gets the menu found, while a failed load and a
 * menu that is not found both reach it as onError.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Looks the menu up in a freshly fetched tree; a menu missing there is an error.
 */
public final class MenuChildrenCallback implements DataCallback<MenuRoot> {
    public final MenuRepositoryImpl loader;
    public final int level;
    public final DataCallback listener;
    public final String menuKey;

    public MenuChildrenCallback(MenuRepositoryImpl loader, int level, DataCallback listener, String menuKey) {
        this.loader = loader;
        this.level = level;
        this.listener = listener;
        this.menuKey = menuKey;
    }

    @Override
    public final void onSuccess(@NonNull MenuRoot root) {
        Menu menu = loader.findMenu(root.getMenus(), level);
        if (menu != null) {
            listener.onSuccess(menu);
        } else {
            listener.onError();
        }
    }

    @Override
    public final void onError() {
        listener.onError();
    }
}
