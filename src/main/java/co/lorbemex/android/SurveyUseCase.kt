/*
 * Fetches a survey for one call or chat by building a GET request and enqueuing it on the
 * repository's API runner. The result comes back through SurveyResponseHandler into
 * SurveyCallback, which wraps it in a SurveyResult, or passes on the error, to the use case's
 * callback.
 */
package co.lorbemex.android

internal class SurveyUseCase(private val surveyRepository: SurveyRepository) :
    UseCase<SurveyUseCase.SurveyParams, SurveyUseCase.SurveyResult>() {

    override fun execute(values: SurveyParams) {
        val communicationType = values.communicationType
        val commId = values.commId

        // The handler forwards to surveyCallback, which is created when the use case is
        // constructed, so it exists before execute() can run.
        val responseHandler = SurveyResponseHandler(surveyCallback)

        // The cast throws ClassCastException unless the repository is a SurveyRepositoryImpl.
        val apiManager = (surveyRepository as SurveyRepositoryImpl).api
        // The path is relative to baseUrl; communicationType "chat" and commId 7 give
        // "chat/7/survey".
        val httpRequest = HttpRequest.HttpRequestBuilder(
            apiManager.baseUrl,
            "{commType}/{commId}/survey",
            HttpMethod.Get
        )
            .pathParam("commType", communicationType)
            .pathParam("commId", commId)
            .build()
        apiManager.apiRunner.enqueue(httpRequest, Survey::class.java, responseHandler)
    }

    internal class SurveyParams(val communicationType: String, val commId: Int) :
        UseCase.Request

    /**
     * Declared inner so it can reach the enclosing use case's callback.
     */
    internal inner class SurveyCallback : co.lorbemex.android.DataCallback<Survey> {

        override fun onSuccess(data: Survey) {
            callback.onSuccess(SurveyResult(data))
        }

        override fun onError() {
            callback.onError()
        }
    }

    internal class SurveyResult(val data: Survey) : UseCase.Response

    private val surveyCallback = SurveyCallback()
}
