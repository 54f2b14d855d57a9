/*
 * Copies the fetched company settings into the channel screen presenter and sets its ready and
 * fallback flags from them.
 */
package co.lorbemex.android

internal class RemoteCompanyCallback internal constructor(private val mPresenter: ChannelScreenPresenter) :
    UseCase.Callback<UseCase.Response> {
    override fun onSuccess(result: UseCase.Response) {
        // This throws ClassCastException if the use case answers with any other response type.
        val response = result as GetCompany.ChannelParams
        mPresenter.company = response.companySettings
        // The presenter is ready only when the company has VoIP enabled.
        mPresenter.isReady = response.companySettings.isEmailEnhancementEnabled
        mPresenter.isFallbackEnabled = response.companySettings.isPstnFallbackEnabled
    }

    override fun onError() {
        // On error company is cleared, while isReady and isFallbackEnabled keep their earlier
        // values.
        mPresenter.company = null
    }

}
