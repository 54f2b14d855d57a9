package co.lorbemex.android

class CompanyResponseHandler(val presenter: ChannelPresenter2) : ResponseCallback<GetCompany.ChannelParams?>() {
    override fun onResponse(params: GetCompany.ChannelParams?) {
        val company = params?.payload
        // A null response or payload throws before any presenter state is changed.
        presenter.callSettings = company!!.callSettings
        presenter.transportSettings = company.transportSettings
        // Settings are assigned before applyCompany runs, so it can read them from the presenter.
        ChannelPresenter2.applyCompany(presenter, company)
        presenter.company = company
        presenter.view.setCompany(company)
    }
}
