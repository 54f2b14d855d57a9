/*
 * Collects lists of pets from a flow; for each emitted list, it drops null entries and has a new
 * TicketUIServiceAndWalkerInfoHelper update the photo and name views in the activity's service
 * info ticket.
 */
package com.galtara.owner.ui.activity.booking

import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.ui.util.TicketUIServiceAndWalkerInfoHelper

import kotlinx.coroutines.flow.FlowCollector

internal class BaseServiceConfirmationActivityUpdateCommonUIClosure1x1(private val activity : BaseServiceConfirmationActivity) : FlowCollector<List<Pet?>> {
    override suspend fun emit(value: List<Pet?>) {
        TicketUIServiceAndWalkerInfoHelper().updateDogPhotoAndName(
            activity,
            value.filterNotNull(),
            activity.binding.serviceInfoTicketInclude
        )
    }
}
