/*
 * Stores the company settings fetched for the initializer on it and in the local repository, then
 * picks the next screen. It reloads the company menu, or opens the home screen and root menu 0
 * when the view is active and no initialization is needed.
 */
package co.lorbemex.android;

public final class CompanyCallback implements UseCase.Callback<GetCompany.ChannelParams> {
    public final CompanyInitializer initializer;

    public CompanyCallback(CompanyInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onSuccess(GetCompany.ChannelParams response) {
        CompanySettings company = response.companySettings;
        // Assigned before needsInitialization runs, because that check reads initializer.company
        // and gives false while it is null.
        initializer.company = company;
        initializer.localRepository.setCompany(company);

        if (CompanyInitializer.needsInitialization(initializer)) {
            initializer.loadCompany();
        } else if (initializer.view.isActive()) {
            initializer.view.openHome();
            initializer.view.openMenu(0);
        } else {
            initializer.loadCompany();
        }
    }

    @Override
    public final void onError() {
    }
}
