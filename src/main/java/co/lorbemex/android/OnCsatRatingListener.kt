package co.lorbemex.android

/** Host of the CSAT rating dialogs: reopens the SDK, retries the rating or ends when rating is done. */
interface OnCsatRatingListener {
    fun openUjet()
    fun resumeUjet()
    fun onRetry()
    fun onCsatRatingFinished()
}
