/*
 * When invoked as a suspend block, calls signOut and gives the view model the response's success
 * flag; failures go to processSignOutResponse rather than onError.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

import com.galtara.owner.api.ApiClientKotlin
import kotlinx.coroutines.CoroutineScope

internal class SocialLoginUpdateViewModelSignOutClosure(private val apiClient: ApiClientKotlin,
                                                       private val viewModel: SocialLoginUpdateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = apiClient.signOut()

        // A null response is dropped without notifying the view model.
        if (response != null) {
            viewModel.processSignOutResponse(response.isSuccessful)
        }
    }
}
