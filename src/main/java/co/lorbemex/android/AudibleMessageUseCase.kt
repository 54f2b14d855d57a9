/*
 * Requests menus/{menuId}/audible_messages, caches a successful body as JSON under a per-menu key
 * and reports it. Any failure, including a non-200 status or an empty body, falls back to the
 * cached copy of that menu, and an error is reported only when no copy exists.
 */
package co.lorbemex.android

/**
 * Loads the audible (waiting) messages of a menu from the API and keeps them in the local store;
 * when the API cannot answer, the stored messages of that menu are used.
 */
class AudibleMessageUseCase(private val dataSource: StateHolder, private val settings: ActionMarker) :
    UseCase<AudibleMessageUseCase.Request, AudibleMessageUseCase.ResponseValue>() {

    override fun execute(request: Request) {
        // The cast throws ClassCastException when the holder is any other implementation.
        val source = dataSource as StateHolderImpl
        val store = source.localSource
        val key = "audible_messages_${request.menuId}"
        val api = source.remoteSource.apiClient
        val httpRequest = HttpRequest.HttpRequestBuilder(api.baseUrl, "menus/{menuId}/audible_messages", HttpMethod.Get)
            .pathParam("menuId", request.menuId)
            .build()
        api.apiRunner.enqueue(httpRequest, WaitingConfig::class.java, object : ApiCallback<WaitingConfig> {
            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<WaitingConfig>) {
                val body = response.body
                // Only status 200 counts; for example a 201, or a 204 with no body, takes the
                // failure path and is served from cache.
                if (response.statusCode == 200 && body != null) {
                    store.preferences.edit().putString(key, store.serializer.toJsonAs(body, WaitingConfig::class.java)).apply()
                    callback.onSuccess(ResponseValue(body))
                } else {
                    // Calls this callback's own onFailure, so HTTP errors and transport errors
                    // share one fallback path.
                    onFailure(httpRequest, IllegalStateException("status ${response.statusCode}"))
                }
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                val stored = store.preferences.getString(key, null)
                if (stored == null) callback.onError()
                else callback.onSuccess(ResponseValue(store.serializer.fromJsonAs(stored, WaitingConfig::class.java)))
            }
        })
    }

    class Request(@JvmField val menuId: Int) : UseCase.Request

    class ResponseValue(@JvmField val messageData: WaitingConfig?) : UseCase.Response
}
