/*
 * Links a language result to a menu path lookup. onResult loads menus for that language through
 * the CallMarkerImpl's menu repository, finds request.menuId with findMenuPath and passes the
 * result to deliverPath. A load error reaches onError on the use case's callback instead.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Once the language is known, loads the menu tree and delivers the path to the requested menu.
 */
public final class CallbackBinder implements LanguageController.Listener {
    public final MenuPathUseCase useCase;
    public final MenuPathUseCase.Request request;

    public CallbackBinder(MenuPathUseCase useCase, MenuPathUseCase.Request request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public final void onResult(@NonNull String language) {
        ((CallMarkerImpl) useCase.callMarker).menuRepository.loadMenu(language, null, new DataCallback<MenuRoot>() {
            @Override
            public void onSuccess(@NonNull MenuRoot root) {
                MenuPathUseCase.deliverPath(useCase, useCase.findMenuPath(root.getMenus(), request.menuId));
            }

            @Override
            public void onError() {
                useCase.callback.onError();
            }
        });
    }
}
