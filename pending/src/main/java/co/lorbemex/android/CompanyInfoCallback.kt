/*
 * Picks how a deflection item is shown once company settings load: with email enhancement on, only
 * the option with its type and priority; otherwise the company support email plus the item's
 * subtitle as the phone number, after which the presenter's listener is notified.
 */
package co.lorbemex.android

internal class CompanyInfoCallback(
    private val presenter: ChatPresenter, private val info: DeflectionItem
) : UseCase.Callback<Any> {
    override fun onSuccess(result: Any) {
        val params = result as GetCompany.ChannelParams
        val company = params.companySettings
        val isReady = company.isEmailEnhancementEnabled

        val fallbackEmail = company.supportEmail
        val fallbackPhoneNumber = info.subtitle

        val type = info.deflectionType
        val priority = info.priority
        if (isReady) {
            presenter.view.showDeflectionOption(type, priority)
        } else {
            presenter.view.showDeflectionWithEmail(fallbackEmail, fallbackPhoneNumber, type)
            presenter.listener.notifyDeflectionShown()
        }
    }

    /**
     * A failed settings load shows a generic error and neither deflection view.
     */
    override fun onError() {
        presenter.view.showError(R.string.ujet_error_request)
    }
}
