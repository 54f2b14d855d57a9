/*
 * Success callback of the DB-first lookup for one schedule estimate price. It holds every request
 * parameter so it can rerun the request against the API when the DB has no usable entry. An entry
 * counts as usable only when it is non-null and its walkTypeId is above zero.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceFromDbIfAvailableOrAPIClosure1x1(
        val repository: ScheduleEstimatePriceRepository,
        val walkTypeId: Int,
        val dogCount: Int,
        val dayCount: Int?,
        val recurringTypeId: Int?,
        val startDate: String?,
        val startTime: String?,
        val endDate: String?,
        val endTime: String?,
        val hasPickUpAndDropOff: Int?,
        val walkerId: Int?,
        val overnightStayRequired: Int?,
        val fillStrategy: Int,
        val uuid: String?,
        val addOnTags: List<String>?,
        val singleEmitter: SingleEmitter<EstimatePriceAvailableService>) : Function1<EstimatePriceAvailableService?, Unit> {

    override fun invoke(service: EstimatePriceAvailableService?) {
        // For example, a non-null entry whose walkTypeId is 0 counts as a miss, just like null,
        // and goes to the API.
        if (service != null && service.walkTypeId > 0) {
            singleEmitter.onSuccess(service)
        } else {
            // No usable entry in the DB, fall back to the API
            repository.getScheduleEstimatePriceInfoFromAPIAndSaveInDB(walkTypeId, dogCount, dayCount, recurringTypeId, startDate, startTime, endDate, endTime, hasPickUpAndDropOff, walkerId, overnightStayRequired, fillStrategy, uuid, addOnTags ?: emptyList(), singleEmitter)
        }
    }
}
