/*
 * Connects language results to the menu repository. The delivered language and the request's
 * menuId choose which tree is loaded. A new MenuResultCallback bound to the handler receives the
 * outcome.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Once the language is known, loads the menus for the request's key and hands the first one to
 * the handler's callback.
 */
public final class MenuRequestRunnable implements LanguageController.Listener {
    public final MenuRequestHandler handler;
    public final MenuRequestHandler.MenuRequest request;

    public MenuRequestRunnable(MenuRequestHandler handler, MenuRequestHandler.MenuRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void onResult(@NonNull String language) {
        final MenuResultCallback callback = new MenuResultCallback(handler);
        ((CallMarkerImpl) handler.repository).menuRepository.loadMenu(language, request.menuId, new DataCallback<MenuRoot>() {
            @Override
            public void onSuccess(@NonNull MenuRoot root) {
                Menu[] menus = root.getMenus();
                // A null or empty menu array is reported as an error, and any menus after the
                // first are ignored.
                if (menus != null && menus.length > 0) {
                    callback.onSuccess(menus[0]);
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }
}
