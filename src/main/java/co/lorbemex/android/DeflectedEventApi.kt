/*
 * Sends one analytics event as a POST to "events" under the API base url, with the event
 * serialized as AnalyticsEvent JSON and the reply read as a map. The task's success or failure is
 * forwarded to the DataCallback.
 */
package co.lorbemex.android

/** Where deflection events go: the SDK's API through this manager; one shared instance. */
class DeflectedEventApi(@JvmField val apiManager: ApiManager) : EmptyMarker {
    /** Posts the event of [request] to the API; any 200/201 answer counts as sent. */
    fun sendDeflectedEvent(request: PhoneNumberRepository, callback: DataCallback<Any>) {
        val httpRequest = HttpRequest.HttpRequestBuilder(apiManager.baseUrl, "events", HttpMethod.Post)
            .body(apiManager.serializer.toJsonAs(request.event, AnalyticsEvent::class.java)).build()
        apiManager.apiRunner.enqueue(httpRequest, MutableMap::class.java, HttpTaskCallback(object : co.lorbemex.android.common.TaskCallback<Any> {
            override fun onTaskSuccess(result: Any) = callback.onSuccess(result)
            override fun onTaskFailure() = callback.onError()
        }))
    }

    companion object {
        private var instance: DeflectedEventApi? = null

        @JvmStatic
        @Synchronized
        fun getInstance(apiManager: ApiManager): DeflectedEventApi =
            instance ?: DeflectedEventApi(apiManager).also { instance = it }
    }
}
