/*
 * Receives the language result for an IntroPresenter. It writes the language to the presenter's
 * savedText and to the local repository's preferred language, and tells the view only while the
 * view is active.
 */
package co.lorbemex.android;

public final class LanguageCallback implements UseCase.Callback {
    public final IntroPresenter presenter;

    public LanguageCallback(IntroPresenter introPresenter) {
        this.presenter = introPresenter;
    }

    @Override
    public final void onSuccess(Object o) {
        GetIvrMenuUseCase.IvrMenuResponse response = (GetIvrMenuUseCase.IvrMenuResponse) o;
        IntroPresenter owner = this.presenter;
        // The response's ivrMenuId carries the language string here, and it is saved as the
        // preference even when the view is no longer active.
        String language = owner.savedText = response.ivrMenuId;
        owner.localRepository.setUserPreferredLanguage(language);
        if (this.presenter.view.isActive()) {
            owner = this.presenter;
            owner.view.onLanguageChanged(owner.savedText);
        }
    }

    @Override
    public final void onError() {
        // Fall back to the first enabled language of the current menu
        if (this.presenter.currentMenu != null && this.presenter.currentMenu.getEnabledLanguages().length > 0) {
            this.presenter.savedText = this.presenter.currentMenu.getEnabledLanguages()[0].getLanguage();
            this.presenter.localRepository.setUserPreferredLanguage(this.presenter.savedText);
        }
        // With no current menu, or no enabled languages, savedText keeps its earlier value, and
        // the view receives it only if it is non-null.
        if (this.presenter.view.isActive()) {
            if (this.presenter.savedText != null) {
                this.presenter.view.onLanguageChanged(this.presenter.savedText);
            }
        }
    }
}
