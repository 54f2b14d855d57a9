package co.lorbemex.android

/** Contract of the CsatRating screen, written from what its implementers override. */
interface CsatRatingView {
    fun onRetry()
    fun showRating(agent: Agent?, rating: Int)
    /**
     * Same as showRating, plus whether loading is shown.
     */
    fun showSharableRating(agent: Agent?, rating: Int, loading: Boolean)
    fun showFeedback(agent: Agent?, rating: Int, feedback: String?, loading: Boolean)
    fun updateAgent(agent: Agent?)
    fun onDismiss()
    fun getRating(): Int
    fun updateFeedbackLimit(length: Int)
    /**
     * Lets callers check that the screen is attached before they update it.
     */
    val isAttached: Boolean
    fun showRetryDialog()
    fun setSubmitEnabled(enable: Boolean)
    fun showSuccessDialog()
}
