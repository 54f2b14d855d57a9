/*
 * Handles the company settings fetched for the intro screen. It stores them on the presenter and
 * in the local repository, starts the IVR menu request and updates the view. A failed fetch shows
 * a server error, finishes the screen and clears the presenter's initialized flag.
 */
package co.lorbemex.android;

public final class ProfileCallback implements UseCase.Callback<GetCompany.ChannelParams> {

    public final IntroPresenter presenter;

    public ProfileCallback(IntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(GetCompany.ChannelParams response) {
        CompanySettings company = response.companySettings;
        presenter.currentMenu = company;
        presenter.localRepository.setCompany(company);
        // The menu request starts even when the view is no longer active, and its results go to
        // LanguageCallback.
        presenter.interactor.execute(presenter.menuRequestUseCase, new GetIvrMenuUseCase.IvrMenuRequest(), new LanguageCallback(presenter));

        if (presenter.view.isActive()) {
            presenter.view.enableNextButton();
        }

        if (presenter.view.isActive()) {
            presenter.view.setCompanyName(company.getName());
            // The menu item is enabled only for more than one enabled language: 2 languages enable
            // it, 1 does not.
            boolean multi = company.getEnabledLanguages().length > 1;
            presenter.view.setMenuItemEnabled(multi);
        }
    }

    @Override
    public final void onError() {
        if (presenter.view.isActive()) {
            presenter.view.showServerError();
            presenter.view.finish();
        }
        // Cleared whether or not the view is active.
        presenter.initialized = false;
    }
}
