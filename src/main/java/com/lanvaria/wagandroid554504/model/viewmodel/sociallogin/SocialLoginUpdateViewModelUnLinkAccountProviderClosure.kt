/*
 * When invoked as a suspend block, asks the API to delete the linked account for the given
 * provider string; a successful response goes to processUnLinkAccountResponse and a failed one to
 * onError with the response message.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

import com.galtara.owner.api.ApiClientKotlin
import kotlinx.coroutines.CoroutineScope

internal class SocialLoginUpdateViewModelUnLinkAccountProviderClosure(private val apiClient: ApiClientKotlin,
                                                                     private val socialLoginProvider: String,
                                                                     private val viewModel: SocialLoginUpdateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = apiClient.deleteSocialLoginLinkedAccountProvider(socialLoginProvider)

        // If the call yields null, neither callback runs.
        if (response != null) {
            if (response.isSuccessful) {
                viewModel.processUnLinkAccountResponse(response.isSuccessful)
            }
            else {
                viewModel.onError("Error: " + response.message() + " ")
            }
        }
    }
}
