/*
 * Turns a booked-services response into one flag for hasOpenVetChat: true when any item has one of
 * four open states and greaterThan24HoursJoda returns false for its start time.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.lanvaria.wagandroid554504.util.greaterThan24HoursJoda
import com.galtara.owner.api.response.services.BookedServicesResponse

class ServicesViewModelOpenVetChatDataCheckOpenVetChatRequestsDisposableClosure(private val model: ServicesViewModel) :
    (BookedServicesResponse?) -> Unit {

    override fun invoke(response: BookedServicesResponse?) {
        // A null response, null items or an empty list all give false through the elvis fallback.
        val openChat = response?.items?.any { item ->
            (listOf("pending", "confirmed", "engaged", "started").contains(item.state)
                    && !greaterThan24HoursJoda(item.startTime))
        } ?: false
        model.hasOpenVetChat.postValue(openChat)
    }
}
