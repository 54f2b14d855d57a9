/*
 * Holds survey state for an input view. clearRating wipes the stored rating state and the view's
 * input. loadSavedAnswers reads the saved answers and sign-off text from the rating repository's
 * preferences into answers and signOffText.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

internal class SurveyPresenter(@JvmField val view: InputView,
                               val localRepository: LocalRepository,
                               val useCaseHandler: UseCaseExecutor,
                               private val sendSurvey: SurveySubmitUseCase,
                               val errorType: SurveyRetryState) {
    var answers: Map<Int, String>? = null
    @JvmField var signOffText : String? = null

    fun clearRating() {
        localRepository.getRateRepository().clearRatingState()
        view.clearInput()
    }
    fun loadSavedAnswers() {
        val rateRepository = localRepository.getRateRepository()
        // Reads the stored JSON string, which is null when nothing was saved. Answers then end up
        // null whenever fromJsonAs yields null.
        val answers = rateRepository.serializer.fromJsonAs(
                rateRepository.prefs.getString("co.lorbemex.android.survey.answers", null), SurveyAnswers::class.java)
        this.answers = answers?.getAnswers()
        signOffText = localRepository.getRateRepository().prefs.getString("co.lorbemex.android.survey.sign_off_text", null)
    }
}
