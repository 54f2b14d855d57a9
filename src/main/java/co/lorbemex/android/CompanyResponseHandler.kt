package co.lorbemex.android

class CompanyResponseHandler(val presenter: MenuPresenter) : UseCase.Callback<GetCompany.ChannelParams?> {
    override fun onSuccess(params: GetCompany.ChannelParams?) {
        val company = params?.companySettings
        // A null response or payload throws before any presenter state is changed.
        presenter.voipEnabled = company!!.isPreventDirectPstnCall
        presenter.fallbackEnabled = company.isPstnFallbackEnabled
        // Settings are assigned before updateFromCompany runs, so it can read them from the presenter.
        MenuPresenter.updateFromCompany(presenter, company)
        presenter.company = company
        presenter.view.setCompany(company)
    }

    override fun onError() = presenter.view.finish()
}
