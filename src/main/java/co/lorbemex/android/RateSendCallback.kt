/*
 * Handles the result of sending a rating for a communication session. On failure it disables
 * submit, keeps the rating and comment in the rate repository, and shows a retry dialog. On any
 * response, even one with a non-200 status, it logs the outcome, clears the stored rating state
 * and shows the success dialog. View calls are made only while the view is attached.
 */
package co.lorbemex.android

class RateSendCallback (
    val session: Communication,
    val rateContext: RatingPresenter
): ApiCallback<RatingResponse> {
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Rate send error [%s %d]",
            session.transportType, session.id)
        rateContext.view.let { context ->
            if (context.isAttached) {
                context.setSubmitEnabled(false)
            }
        }
        rateContext.localRepository.rateRepository.saveRating(rateContext.rating)
        rateContext.localRepository.rateRepository.saveFeedback(rateContext.comment)
        if (rateContext.view.isAttached) {
            rateContext.view.showRetryDialog()
        }
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<RatingResponse>) {
        val statusCode = response.statusCode
        // Only the log line depends on the status code; everything after it runs for any status.
        if (statusCode == 200) {
            SdkLogger.logInfo("Rate send success [%s %d]",
                session.transportType, session.id)
        } else {
            SdkLogger.logWarningMessage(
                "Rate send error with code %d [%s %d]", statusCode, session.transportType, session.id)
        }
        rateContext.view.let { context ->
            if (context.isAttached) {
                context.setSubmitEnabled(false)
            }
        }
        rateContext.localRepository.rateRepository.clearRatingState()
        if (rateContext.view.isAttached) {
            rateContext.view.showSuccessDialog()
        }
    }
}
