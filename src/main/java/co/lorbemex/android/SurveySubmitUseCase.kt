/*
 * Adapts the listener's sendSurvey call to the use case contract. execute forwards the Params
 * fields with one shared sendCallback. That callback relays each reply to the callback the UseCase
 * base holds at that moment, wrapping a success string in Result.
 */
package co.lorbemex.android

import java.util.HashMap

/**
 * Sends survey answers through the listener and turns its string result or failure into the use
 * case's success or error callbacks.
 */
class SurveySubmitUseCase(val surveyRepository: UjetListener) : UseCase<SurveySubmitUseCase.Params, SurveySubmitUseCase.Result>() {
  /**
   * Built once in init and reused by every execute, so overlapping submissions share the same
   * relay.
   */
  val sendCallback: Callback<String>

  /**
   * The answers map is keyed by Int, mapping each Int key to its answer text.
   */
  class Params(val communicationType: String, val communicationId: Int, val answers: HashMap<Int, String>) : UseCase.Request

  class Result(data: String) : UseCase.Response

  init {
    sendCallback = object : Callback<String> {
      override fun onSuccess(result: String) {
        callback.onSuccess(Result(result))
      }

      override fun onError() {
        callback.onError()
      }
    }
  }

  override fun execute(request: Params) {
    // Throws ClassCastException if the request is not Params.
    val values = request as Params
    surveyRepository.sendSurvey(values.communicationType, values.communicationId, values.answers, sendCallback)
  }
}
