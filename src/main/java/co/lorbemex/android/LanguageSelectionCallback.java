/*
 * Callback of the set-language use case. It writes the chosen language into the presenter's local
 * repository and then closes the view.
 */
package co.lorbemex.android;

/**
 * Stores the chosen language as the preferred one and closes the language screen.
 */
public final class LanguageSelectionCallback implements UseCase.Callback<SetLanguageUseCase.SetLanguageResult> {
    public final LanguageSelectionPresenter presenter;

    public LanguageSelectionCallback(LanguageSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(SetLanguageUseCase.SetLanguageResult result) {
        presenter.localRepository.setUserPreferredLanguage(result.language);
        // The result can arrive after the screen is gone; the language is saved anyway, and
        // dismiss runs only on an added fragment.
        if (presenter.view.isFragmentAdded()) {
            presenter.view.dismiss();
        }
    }

    @Override
    public final void onError() {
        // The screen stays open so another language can be picked.
    }
}
