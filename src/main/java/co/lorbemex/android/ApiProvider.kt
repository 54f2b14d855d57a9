package co.lorbemex.android

/**
 * A class that provides an [ApiClient] instance.
 * This class has the [ApiClient] instance as property.
 */

class ApiProvider(private val apiClient: ApiClient) : UjetListener {
    /** Posts the answers; any 2xx answer reports the response body as text. */
    override fun sendSurvey(communicationType: String, communicationId: Int, answers: HashMap<Int, String>, callback: UseCase.Callback<String>) {
        apiClient.sendSurvey(communicationType, communicationId, SurveyAnswers(answers), object : ApiCallback<MutableMap<*, *>?> {
            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<MutableMap<*, *>?>) {
                if (response.statusCode in 200..299) callback.onSuccess(response.body?.toString().orEmpty()) else callback.onError()
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) = callback.onError()
        })
    }

    /**
     * Global holder; it is null until something assigns it.
     */
    companion object {
        @JvmStatic
        var instance: ApiProvider? = null
    }
}
