/*
 * Each call builds a fresh GET request and queues it on the API manager's runner. The callback
 * therefore fires from that runner, not inside createChat.
 */
package co.lorbemex.android

/** Remote side of the audible messages: the SDK's API through this client; one shared instance. */
class LoginDialogClickListener(@JvmField val apiClient: ApiManager) : ChatApi {
    /** Fetches the messages of [token] (a language) from the API. */
    override fun createChat(token: String, callback: UseCase.Callback<ChatMessageInfo>) {
        val request = HttpRequest.HttpRequestBuilder(apiClient.baseUrl, "audible_messages", HttpMethod.Get)
            .queryParam("lang", token)
            .build()
        apiClient.apiRunner.enqueue(request, ChatMessageInfo::class.java, object : ApiCallback<ChatMessageInfo> {
            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<ChatMessageInfo>) {
                val body = response.body
                // Only status 200 with a parsed body counts as success. Any other code, including
                // other 2xx codes, and an empty body both report onError, just as a transport
                // failure does.
                if (response.statusCode == 200 && body != null) callback.onSuccess(body) else callback.onError()
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) = callback.onError()
        })
    }

    companion object {
        private var instance: LoginDialogClickListener? = null

        @JvmStatic
        @Synchronized
        fun getInstance(apiClient: ApiManager): LoginDialogClickListener =
            instance ?: LoginDialogClickListener(apiClient).also { instance = it }
    }
}
