/*
 * Calls the Google account link endpoint when invoked as a suspend block over a coroutine scope; a
 * successful response is passed to processLinkAccountResponse and a failed one to onError with the
 * response message.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.social.SocialLoginUpdateRequest
import kotlinx.coroutines.CoroutineScope

internal class SocialLoginUpdateViewModelLinkGoogleAccountClosure(private val apiClient: ApiClientKotlin,
                                                                 private val request: SocialLoginUpdateRequest,
                                                                 private val viewModel: SocialLoginUpdateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = apiClient.linkGoogleAccount(request)

        if (response != null) {
            if (response.isSuccessful) {
                // This branch runs only on success, so the argument is always true.
                viewModel.processLinkAccountResponse(response.isSuccessful)
            }
            else {
                viewModel.onError("Error: " + response.message() + " ")
            }
        }
    }
}
