/*
 * Fetches a provider access token through ApiManager and passes the token string to the success
 * lambda, or calls the failure lambda when the task fails. The request is built only from the call
 * id fixed at construction; providerType does not enter it. VoipTokenCallback adapts the lambdas
 * to the TaskCallback interface that ApiManager expects.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher

class VoipTokenFetcher(
    private val apiManager: ApiManager,
    private val callId: Int
    ): CallAccessTokenFetcher {

    override fun fetch(
        providerType: String,
        onSuccess: (String) -> Unit,
        onFailure: () ->
        Unit
    ) {
        apiManager.fetchProviderToken(callId, VoipTokenCallback(onSuccess, onFailure))
    }

    private class VoipTokenCallback(
        val onTokenFetched: (String) -> Unit,
        val onTokenRequestFailure: () -> Unit
        ) :
        TaskCallback<VoipProviderToken> {
        override fun onTaskSuccess(voipProviderToken: VoipProviderToken) {
            onTokenFetched(voipProviderToken.token)
        }

        override fun onTaskFailure() {
            onTokenRequestFailure()
        }
    }
}
