/*
 * When invoked as a suspend block, calls signOutEverywhere and passes the response's success flag,
 * true or false, to processSignOutEverywhereResponse.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

import com.galtara.owner.api.ApiClientKotlin
import kotlinx.coroutines.CoroutineScope

internal class SocialLoginUpdateViewModelSignOutEverywhereClosure(private val apiClient: ApiClientKotlin,
                                                                 private val viewModel: SocialLoginUpdateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = apiClient.signOutEverywhere()

        // Nothing is reported when the call returns null.
        if (response != null) {
            viewModel.processSignOutEverywhereResponse(response.isSuccessful)
        }
    }
}
