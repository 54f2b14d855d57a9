/*
 * First stage of a menu lookup: it receives the cached MenuRoot, asks the repository for the menu
 * at the requested level and passes it to the listener. A miss or a cache error starts fetchMenu
 * with a MenuChildrenCallback, which carries the same level, listener and menu key into the second
 * stage; the language is used only for that fetch.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Finds the menu at the requested level in the cached root, falling back to a network fetch.
 */
public final class CachedMenuRootCallback implements DataCallback {
    public final MenuRepositoryImpl loader;
    public final int level;
    public final DataCallback listener;
    public final String lang;
    public final String menuKey;

    public CachedMenuRootCallback(MenuRepositoryImpl loader, int level, DataCallback listener, String lang, String menuKey) {
        this.loader = loader;
        this.level = level;
        this.listener = listener;
        this.lang = lang;
        this.menuKey = menuKey;
    }

    @Override
    public final void onSuccess(@NonNull Object result) {
        // A result of any other type throws ClassCastException here.
        MenuRoot menuRoot = (MenuRoot) result;
        // A null result means the cached root has no menu at this level.
        Menu targetMenu = this.loader.findMenu(menuRoot.getMenus(), this.level);
        if (targetMenu != null) {
            // The listener receives the found Menu itself, not the root.
            this.listener.onSuccess(targetMenu);
        } else {
            // Copying the fields into locals changes nothing; the fetch gets the same values this
            // callback was built with.
            MenuRepositoryImpl loader = this.loader;
            int level = this.level;
            String lang = this.lang;
            String menuKey = this.menuKey;
            DataCallback listener = this.listener;
            // When the level is missing from the cache, the menu is fetched and its children are
            // searched instead.
            loader.fetchMenu(lang, menuKey, new MenuChildrenCallback(loader, level, listener, menuKey));
        }

    }

    @Override
    public final void onError() {
        MenuRepositoryImpl loader = this.loader;
        int level = this.level;
        String lang = this.lang;
        String menuKey = this.menuKey;
        DataCallback listener = this.listener;
        // A cache error takes the same fetch path as a cache miss.
        loader.fetchMenu(lang, menuKey, new MenuChildrenCallback(loader, level, listener, menuKey));
    }
}
