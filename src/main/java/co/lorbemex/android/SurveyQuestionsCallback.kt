/*
 * Turns a fetched survey into question views: loading stops first, the sign-off text is stored on
 * the presenter as its comment, and each question with an id and display text goes to the view
 * method for its type. Scale and enumeration questions are shown only when they carry valid
 * answers. Whether or not any question was usable, the survey is marked unanswered and shown; a
 * failed fetch instead shows an error with the get-survey-data retry state.
 */
package co.lorbemex.android

internal class SurveyQuestionsCallback(private val presenter: SurveyQuestionsPresenter) : UseCase.Callback<SurveyUseCase.SurveyResult> {
    override fun onSuccess(response: SurveyUseCase.SurveyResult) {
        presenter.view.setLoading(false)
        val surveyQuestions: List<SurveyQuestion>? = response.data.questions
        presenter.comment = response.data.signOffText
        if (!surveyQuestions.isNullOrEmpty()) {
            for (surviewQuestion in surveyQuestions) {
                // Questions without an id or display text are skipped.
                if (surviewQuestion.id == null || surviewQuestion.displayText.isNullOrEmpty()) {
                    continue
                }
                val type: String? = surviewQuestion.type
                if (type != null) {
                    // An unrecognised type, like a null one, shows no question. The survey is
                    // marked and shown once, after the loop.
                    when (type) {
                        "csat" -> {
                            // Only a csat question marks the survey as started.
                            presenter.isSurveyStarted = true
                            presenter.view.showCsatRating(surviewQuestion.id, surviewQuestion.displayText)
                            continue
                        }
                        "free-form" -> {
                            presenter.view.showFreeForm(surviewQuestion.id, surviewQuestion.displayText)
                            continue
                        }
                        "scale" -> {
                            val validAnswers: List<ValidAnswer>? = surviewQuestion.validAnswers
                            if (!validAnswers.isNullOrEmpty()) {
                                // Only this view takes the id converted with toInt.
                                presenter.view.showNumericScale(surviewQuestion.id.toInt(), surviewQuestion.displayText, validAnswers)
                            }
                            continue
                        }
                        "enumeration" -> {
                            val validAnswers: List<ValidAnswer>? = surviewQuestion.validAnswers
                            if (!validAnswers.isNullOrEmpty()) {
                                presenter.view.showEnumeratedText(surviewQuestion.id, surviewQuestion.displayText, validAnswers)
                            }
                            continue
                        }
                        "star" -> {
                            presenter.view.showRatingView(surviewQuestion.id, surviewQuestion.displayText)
                            continue
                        }
                    }
                }
            }
            presenter.localRepository.rateRepository.markSurveyUnanswered()
            presenter.view.showSurvey()
        } else {
            // A null or empty question list still marks the survey unanswered and shows it.
            presenter.localRepository.rateRepository.markSurveyUnanswered()
            presenter.view.showSurvey()
        }
    }

    override fun onError() {
        presenter.view.setLoading(false)
        presenter.view.showError(SurveyRetryState.RE_TRY_GET_SURVEY_DATA)
    }

}
