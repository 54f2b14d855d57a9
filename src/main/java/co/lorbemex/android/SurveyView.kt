package co.lorbemex.android

import android.widget.TextView

/** The survey screen as its presenter drives it: one show call per question, then success or error. */
interface SurveyView {
    /**
     * This contract does not extend UjetView; implementers supply this.
     */
    val isViewAttached: Boolean
    fun onRetry()
    fun showRatingView(position: Int, displayText: String)
    fun showError(errorType: SurveyRetryState)
    fun showSuccess(displayText: String?)
    fun showNumericScale(position: Int, displayText: String, validAnswers: List<ValidAnswer>)
    /**
     * Takes a questionIndex where the other show methods take a position.
     */
    fun showEnumeratedText(questionIndex: Int, displayText: String, validAnswers: List<ValidAnswer>)
    fun showCsatRating(position: Int, displayText: String)
    fun showFreeForm(position: Int, displayText: String)
    fun setSubmitEnabled(enabled: Boolean)
    fun setSubmitIndicatorVisible(visible: Boolean)
    fun setRatingState(requestFocus: Boolean, isValid: Boolean)
    /**
     * Takes the TextView to update, so one call serves any field.
     */
    fun showCharacterCount(count: Int, textView: TextView)
    fun setLoading(loading: Boolean)
    fun showSurvey()
    fun finishSurvey()
}
