package co.lorbemex.android

internal class CompanyCallback2 internal constructor(private val mPresenter: CallPresenter3) :
    UseCase.Callback2<GetCompany.Response> {
    override fun onSuccess(response: GetCompany.Response) {
        mPresenter.company = response.company
        // The presenter is ready only when the company has VoIP enabled.
        mPresenter.isReady = response.company.isVoipEnabled
        mPresenter.isFallbackEnabled = response.company.isFallbackEnabled
    }

    override fun onError() {
        // On error company is cleared, while isReady and isFallbackEnabled keep their earlier
        // values.
        mPresenter.company = null
    }

}
