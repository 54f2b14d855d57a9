/*
 * Stores the loaded language list in the presenter and re-renders, so a render follows the load
 * whether it succeeds or fails.
 */
package co.lorbemex.android;

import java.util.ArrayList;

public final class ListLoadCallback implements UseCase.Callback {

    public final LanguageSelectionPresenter presenter;

    public ListLoadCallback(LanguageSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        LanguageRequestHandler.LanguagesResponse response = (LanguageRequestHandler.LanguagesResponse) result;
        presenter.languages = response.languages;
        LanguageSelectionPresenter.render(presenter);
    }

    @Override
    public final void onError() {
        // On error, languages becomes an empty list rather than null before rendering.
        presenter.languages = new ArrayList<>();
        LanguageSelectionPresenter.render(presenter);
    }
}
