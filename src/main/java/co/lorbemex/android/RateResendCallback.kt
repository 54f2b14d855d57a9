/*
 * Completes a re-send of a stored rating through the presenter's view and local repository,
 * logging the outcome with the rating's transport type and id.
 */
package co.lorbemex.android

internal class RateResendCallback(private val rating: Communication,
                                 private val ratePresenter: RatePresenter) : ApiCallback<RatingResponse> {

    /**
     * On a transport failure the stored rating is kept, so it can be sent again; only the progress
     * indicator is hidden.
     */
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Rate send error [%s %d]", rating.transportType, rating.id)
        // with(ratePresenter) resolves view and localRepository against the presenter.
        with(ratePresenter) {
            if (view.isActive()) {
                view.setLoading(false)
            }
        }
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<RatingResponse>) {
        val code = response.statusCode
        // Only status 200 is logged as success; the code doesn't change what follows.
        if (code == 200) {
            SdkLogger.logInfo("Rate send success [%s %d]", rating.transportType, rating.id)
        } else {
            SdkLogger.logWarningMessage("Rate send error with code %d [%s %d]", code, rating.transportType, rating.id)
        }
        // Any HTTP response, including non-200, clears the stored rating and reports it as sent.
        with(ratePresenter) {
            localRepository.rateRepository.clearRatingState()
            if (view.isActive()) {
                view.showSuccessDialog()
            }
        }
    }
}
