/*
 * Fetches a chat access token for one chat by POSTing the device id and provider type to
 * chats/{chatId}/tokens. The request runs asynchronously through the API runner.
 * ChatAccessTokenCallback turns the AuthTokens response into exactly one call of onSuccess or
 * onFailure. When the response carries an identity, it goes to the userIdentityFetched lambda
 * before onSuccess receives the token.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher

internal class ChatAccessTokenFetcherImpl(
        private val apiManager: ApiManager,
        private val chatId: Int,
        private val localRepository: LocalRepository,
        private val userIdentityFetched: (identity: String) -> Unit) : ChatAccessTokenFetcher {

    override fun fetch(providerType: String, onSuccess: (token: String) -> Unit, onFailure: () -> Unit) {
        // The request body holds the device id from local storage plus the caller's provider type.
        val request = ChatTokenRequest(localRepository.device.getDeviceId(), providerType)
        val callback = ChatAccessTokenCallback(onFailure, this, onSuccess)
        val httpRequest = HttpRequest.HttpRequestBuilder(apiManager.baseUrl, "chats/{chatId}/tokens", HttpMethod.Post)
                .pathParam("chatId", chatId)
                .body(apiManager.serializer.toJson(request, TypeToken<ChatTokenRequest>(ChatTokenRequest::class.java)))
                .build()
        // Queued rather than run inline, so fetch returns before either callback fires.
        apiManager.apiRunner.enqueue(httpRequest, AuthTokens::class.java, callback)
    }

    /**
     * Keeps a reference to the fetcher only to reach its userIdentityFetched lambda.
     */
    class ChatAccessTokenCallback(private val onFailure: () -> Unit,
                                  private val fetcher: ChatAccessTokenFetcherImpl,
                                  private val onSuccess: (token: String) -> Unit) : ApiCallback<AuthTokens> {

        override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
            onFailure.invoke()
        }

        override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<AuthTokens>) {
            val authTokens = response.body
            val statusCode = response.statusCode
            // Any status other than 200 counts as failure even when a body is present; a 201, for
            // example, goes to onFailure.
            if (statusCode != 200 || authTokens == null) {
                SdkLogger.logWarningMessage("Failed to refresh the access token with [%d] %s", statusCode, response.errorMessage)

                onFailure.invoke()
            } else {
                val token = authTokens.token
                // When the body has no token, onFailure is invoked so the caller still gets an
                // answer.
                if (token != null) {
                    val identity = authTokens.identity
                    if (identity != null) {
                        // Reported before onSuccess, so the identity is already known when the
                        // token arrives. A missing identity is only logged and still counts as
                        // success.
                        fetcher.userIdentityFetched(identity)
                    } else {
                        SdkLogger.logWarningMessage("Chat access token fetched with no identity")
                    }
                    onSuccess(token)
                } else {
                    onFailure.invoke()
                }
            }
        }
    }
}
