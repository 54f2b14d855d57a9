/*
 * Once a language is resolved, loads a menu through the MenuRepositoryImpl behind the owner's
 * repository, which is cast to CallMarkerImpl. A request that expects a menu always fetches it
 * directly. Otherwise loadMenu is used once the root has been fetched, and before that a fetch
 * wrapped in MenuRootCallback.
 */
package co.lorbemex.android;

public final class TranslationCallback implements LanguageController.Listener {
    public final GetMenusUseCase owner;
    public final GetMenusUseCase.MenusRequest request;

    public TranslationCallback(GetMenusUseCase getMenusUseCase, GetMenusUseCase.MenusRequest menusRequest) {
        this.owner = getMenusUseCase;
        this.request = menusRequest;
    }

    @Override
    public final void onResult(String language) {
        // The root is marked fetched first, so a root request that does not expect a menu takes
        // the loadMenu branch below.
        if (request.fromRoot) {
            ((CallMarkerImpl) owner.menuRepository).menuRepository.rootFetched = true;
        }
        if (request.expectsMenu) {
            CallMarker callMarker = owner.menuRepository;
            String menuId = request.text;
            DataCallback menuCallback = owner.menuCallback;
            MenuRepositoryImpl menuRemoteDataSource = ((CallMarkerImpl) callMarker).menuRepository;

            DataCallback callback = menuCallback;
            menuRemoteDataSource.fetchMenu(language, menuId, callback);
            return;
        }

        CallMarker callMarker = owner.menuRepository;
        String menuId = request.text;
        DataCallback menuCallback = owner.menuCallback;
        MenuRepositoryImpl menuRepository = ((CallMarkerImpl) callMarker).menuRepository;
        if (menuRepository.rootFetched) {
            menuRepository.loadMenu(language, menuId, menuCallback);
        } else {
            menuRepository.fetchMenu(language, menuId,
                    new MenuRootCallback(menuRepository, menuCallback, language, menuId));
        }
    }
}
