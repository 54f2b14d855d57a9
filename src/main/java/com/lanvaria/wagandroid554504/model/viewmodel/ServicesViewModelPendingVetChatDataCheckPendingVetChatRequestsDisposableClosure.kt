/*
 * Posts true to hasPendingVetChat when any item's state equals "pending" exactly; a null response,
 * null items or an empty list post false.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.galtara.owner.api.response.services.BookedServicesResponse

class ServicesViewModelPendingVetChatDataCheckPendingVetChatRequestsDisposableClosure(private val model: ServicesViewModel) :
    (BookedServicesResponse?) -> Unit {

    override fun invoke(response: BookedServicesResponse?) {
        val pendingChat = response?.items?.any { item ->
            item.state == "pending"
        } ?: false
        model.hasPendingVetChat.postValue(pendingChat)
    }
}
