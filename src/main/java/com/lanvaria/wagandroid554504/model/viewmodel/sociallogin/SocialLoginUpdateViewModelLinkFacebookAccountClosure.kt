/*
 * Runs the Facebook account link call when invoked as a suspend block over a coroutine scope, then
 * reports to the view model: a successful response goes to processLinkAccountResponse, and a
 * failed one goes to onError with the response message.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.social.SocialLoginUpdateRequest
import kotlinx.coroutines.CoroutineScope

internal class SocialLoginUpdateViewModelLinkFacebookAccountClosure(private val apiClient: ApiClientKotlin,
                                                                   private val request: SocialLoginUpdateRequest,
                                                                   private val viewModel: SocialLoginUpdateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = apiClient.linkFacebookAccount(request)

        // A null response reaches neither callback, so the view model gets no report.
        if (response != null) {
            if (response.isSuccessful) {
                viewModel.processLinkAccountResponse(response.isSuccessful)
            }
            else {
                viewModel.onError("Error: " + response.message() + " ")
            }
        }
    }
}
