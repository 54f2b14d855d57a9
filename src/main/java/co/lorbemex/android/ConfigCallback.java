/*
 * Stores a token lookup's result code as the manager's root menu id; a failed lookup leaves the
 * previous value unchanged.
 */
package co.lorbemex.android;

public final class ConfigCallback implements UseCase.Callback<TokenLookupUseCase.IdResponse> {

    public final DeflectedEventManager manager;

    public ConfigCallback(DeflectedEventManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(TokenLookupUseCase.IdResponse response) {
        manager.rootMenuId = response.resultCode;
    }

    @Override
    public final void onError() {
        // no op
    }
}
