package co.lorbemex.android

import java.util.HashMap

/**
 * Sends survey answers through the listener and turns its string result or failure into the use
 * case's success or error callbacks.
 */
class SurveySubmitUseCase(val surveyRepository: UjetListener) : UseCase() {
  val callback: Callback2<String>

  /**
   * The answers map is keyed by Int, mapping each Int key to its answer text.
   */
  class Params(val communicationType: String, val communicationId: Int, val answers: HashMap<Int, String>) : UseCase.Request2

  class Result2(data: String) : UseCase.Response2

  init {
    callback = object : Callback2<String> {
      override fun onSuccess(result: String) {
        useCaseCallback.onSuccess(Result2(result))
      }

      override fun onFailure() {
        useCaseCallback.onError()
      }
    }
  }

  override fun executeUseCase(request: UseCase.Request2) {
    // Throws ClassCastException if the request is not Params.
    val values = request as Params
    surveyRepository.sendSurvey(values.communicationType, values.communicationId, values.answers, callback)
  }
}
