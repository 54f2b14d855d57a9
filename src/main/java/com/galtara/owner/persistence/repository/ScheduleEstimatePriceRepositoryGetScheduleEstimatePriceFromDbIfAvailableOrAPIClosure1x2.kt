/*
 * Error callback of the DB-first lookup for one schedule estimate price. It carries the same
 * request parameters as the success callback. On any DB error it discards the Throwable and reruns
 * the request through the repository's API fetch with the same emitter, so the subscriber only
 * ever sees the API outcome.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService
import io.reactivex.SingleEmitter

internal class ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceFromDbIfAvailableOrAPIClosure1x2(val repository: ScheduleEstimatePriceRepository,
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
                                                   val singleEmitter: SingleEmitter<EstimatePriceAvailableService>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Arguments must stay in the repository method's order, with walkerId between
        // hasPickUpAndDropOff and overnightStayRequired. Several neighbouring parameters are Int?,
        // so a swap would still compile. A null addOnTags becomes an empty list.
        repository.getScheduleEstimatePriceInfoFromAPIAndSaveInDB(walkTypeId, dogCount, dayCount, recurringTypeId, startDate, startTime, endDate, endTime, hasPickUpAndDropOff, walkerId, overnightStayRequired, fillStrategy, uuid, addOnTags ?: emptyList(), singleEmitter)
    }
}
