/*
 * Passes a language from LanguageController to the owning use case's callback, wrapped in an
 * IvrMenuResponse built from that string.
 */
package co.lorbemex.android;

public final class StringForwarder implements LanguageController.Listener {
    public final GetIvrMenuUseCase owner;

    public StringForwarder(GetIvrMenuUseCase getIvrMenuUseCase) {
        this.owner = getIvrMenuUseCase;
    }

    @Override
    public final void onResult(String language) {
        this.owner.callback.onSuccess(new GetIvrMenuUseCase.IvrMenuResponse(language));
    }
}
