/*
 * Copies company settings into the channel screen presenter: the email enhancement and PSTN
 * fallback flags, the fallback sensitivity and the company itself.
 */
package co.lorbemex.android

internal class CompanyCacheCallback(private val target: ChannelScreenPresenter) : UseCase.Callback<Any> {
    override fun onSuccess(result: Any) {
        val params = result as GetCompany.ChannelParams
        val company = params.companySettings
        target.isReady = company.isEmailEnhancementEnabled
        target.isFallbackEnabled = company.isPstnFallbackEnabled
        // Sensitivity stays 0.85 while fallback is off. When fallback is on, the company threshold
        // is used, and the configured value applies only if the threshold is null; for example, a
        // threshold of 0.7 gives 0.7.
        var sensitivity = 0.85 // default value
        if (target.isFallbackEnabled) {
            val threshold = company.fallbackNumberThreshold?.toDouble()
            sensitivity = threshold ?: target.configuration.pstnFallbackSensitivity
        }
        target.sensitivity = sensitivity
        SdkLogger.logInfo("Fallback number sensitivity after updating cache is [%.2f]", sensitivity)
        target.company = company
    }

    override fun onError() {
        if (target.view.isAttached) {
            target.view.showRetry()
            target.view.finish()
        }
    }
}
