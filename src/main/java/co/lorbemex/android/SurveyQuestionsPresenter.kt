/*
 * Collects the survey answers for the pending rating, keyed by question id, and enables submit
 * whenever at least one answer exists. loadSurvey fetches the questions once, and sendSurvey
 * submits the map through a use case. If sending fails, the answers and the comment are saved so
 * that they can be sent again.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

internal class SurveyQuestionsPresenter constructor(
    val view: SurveyView,
    val localRepository: LocalRepository,
    val useCaseHandler: UseCaseHandler,
    val getSurvey: SurveyUseCase,
    val sendSurvey: SurveySubmitUseCase
) {
    /**
     * Maps question ids to answer keys. Rating answers are stored here as decimal strings.
     */
    var answers = HashMap<Int, String>()
    var comment: String? = null

    var isSurveyStarted = false
    var isRated = false
    var isSubmitted = false

    fun setAnswer(questionId: Int, answerKey: String) {
        // An empty answer key removes that question's answer instead of storing an empty one.
        if (answerKey.isNotEmpty()) {
            answers[questionId] = answerKey
        } else {
            answers.remove(questionId)
        }
        view.setSubmitEnabled(answers.isEmpty().not())
    }

    fun sendSurvey(finishOnSuccess: Boolean) {
        // With no pending rating, nothing is sent and no callback runs.
        val callModel = localRepository.rateRepository.pendingRating ?: return
        val sendSurveyParams =
            SurveySubmitUseCase.Params(
                callModel.transportType,
                callModel.id,
                answers
            )
        val sendSurveyCallback = object : UseCase.Callback<Any?> {
            override fun onSuccess(response: Any?) {
                // Rating state is cleared only after the server accepts the answers.
                localRepository.rateRepository.clearRatingState()
                if (finishOnSuccess) {
                    view.finishSurvey()
                } else {
                    view.showSuccess(comment)
                }
            }

            override fun onError() {
                // The answers and comment are stored before the error is shown, so that a retry
                // can send them again.
                localRepository.rateRepository.saveSurveyAnswers(SurveyAnswers(answers))
                localRepository.rateRepository.saveSignOffText(comment)
                view.showError(SurveyRetryState.RE_TRY_SEND_SURVEY_DATA)
            }
        }
        useCaseHandler.execute(sendSurvey, sendSurveyParams, sendSurveyCallback)
    }

    fun setRating(updateView: Boolean, rating: Int, questionId: Int) {
        // A rating of 4 is stored as "4". A rating of 0 or below removes any earlier answer for
        // that question.
        val isRated = rating > 0
        if (isRated) {
            setAnswer(questionId, rating.toString())
        } else if (answers.containsKey(questionId)) {
            answers.remove(questionId)
        }

        // The isRated field and the view are updated only when updateView is true. Otherwise only
        // the answers change.
        if (updateView) {
            this.isRated = isRated
            view.setRatingState(false, isRated)
        }
    }

    fun loadSurvey() {
        // Guards against loading twice. With no pending rating nothing is loaded or flagged, so a
        // later load still runs.
        if (isSubmitted) return
        val callModel = localRepository.rateRepository.pendingRating ?: return

        view.setLoading(true)
        view.setSubmitEnabled(false)
        // The flag is set before the request returns, so any later call is skipped, whether the
        // load succeeded or failed.
        isSubmitted = true
        val surveyParams = SurveyUseCase.SurveyParams(callModel.transportType, callModel.id)
        useCaseHandler.execute(getSurvey, surveyParams, SurveyQuestionsCallback(this))
    }
}
