/*
 * Once the language is resolved, requests the menu at the given level and key with a
 * RequestMenuCallback. It fetches directly when the repository skips its cache, and otherwise asks
 * for the cached root first. presenter.menuRepository must be a CallMarkerImpl, since it is cast
 * to one.
 */
package co.lorbemex.android;

public final class ProfileResponseCallback implements LanguageController.LanguageCallback {
    public final ChatRequests presenter;
    public final ChatRequests.RequestParams request;

    public ProfileResponseCallback(ChatRequests presenter, ChatRequests.RequestParams request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final void onResult(String lang) {
        ChatRequests presenter = this.presenter;
        ChatRequests.RequestParams request = this.request;
        // forceRefresh sets skipCache on the shared repository, and nothing here resets it, so
        // later requests through it also bypass the cache.
        if (request.forceRefresh) {
            ((CallMarkerImpl) presenter.menuRepository).menuRepository.skipCache = true;
        }
        CallMarker repository = presenter.menuRepository;
        int level = request.level;
        String menuKey = request.menuKey;
        RequestMenuCallback callback = new RequestMenuCallback(presenter, request);
        MenuRepositoryImpl menuRepository = ((CallMarkerImpl) repository).menuRepository;
        // The flag is read after the forceRefresh step, so a forced refresh takes the direct-fetch
        // branch on this same call.
        if (menuRepository.skipCache) {
            menuRepository.fetchMenuAtLevel(level, lang, menuKey, callback);
        } else {
            // Try the cached menu first, falling back to fetching it
            menuRepository.getMenuRoot(lang, menuKey,
                    new CachedMenuRootCallback(menuRepository, level, callback, lang, menuKey));
        }
    }
}
