/*
 * Maps an API estimate price response before it is emitted: it stamps the response with the
 * request parameters and saves it in the DB. A response with a null or empty price is replaced by
 * the empty-value placeholder and is not saved. Otherwise the same response object is changed in
 * place, written through the repository and returned. Defaults fill the nullable parameters, so
 * the stored entry holds concrete values.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService

internal class ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3(val walkTypeId: Int,
                                               val dogCount: Int,
                                               val dayCount: Int?,
                                               val recurringTypeId: Int?,
                                               val startDate: String?,
                                               val startTime: String?,
                                               val endDate: String?,
                                               val endTime: String?,
                                               val hasPickUpAndDropOff: Int?,
                                               val overnightStayRequired: Int?,
                                               val fillStrategy: Int,
                                               val repository: ScheduleEstimatePriceRepository) : Function1<EstimatePriceAvailableService, EstimatePriceAvailableService> {
    override fun invoke(response: EstimatePriceAvailableService): EstimatePriceAvailableService {
        return response.run {
            // An empty price means there is no estimate to cache. The placeholder goes downstream
            // and nothing is written to the DB.
            if (price.isNullOrEmpty()) {
                EstimatePriceAvailableService.getEstimatePriceAvailableServiceWithEmptyValue()
            } else {
                // Fill in the request parameters before caching the response
                if (walkTypeId == null) {
                    // A walkTypeId already set in the response is kept; only a missing one is
                    // copied from the request. Inside run, the labelled this is needed because the
                    // response has properties with the same names as this class's fields.
                    walkTypeId = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.walkTypeId
                }

                dogCount = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.dogCount
                // Null parameters get fixed defaults: dayCount 1, recurring type -1, empty strings
                // for dates and times, and 0 for pickup/dropoff and for overnight stay.
                dayCount = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.dayCount ?: 1
                scheduleRecurringTypeId = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.recurringTypeId ?: -1
                start_date = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.startDate ?: ""
                start_time = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.startTime ?: ""
                end_date = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.endDate ?: ""
                end_time = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.endTime ?: ""
                has_pickup_and_dropoff = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.hasPickUpAndDropOff ?: 0
                // This is set to 1 for every saved response, whatever the request.
                include_promo_codes = 1
                overnight_stay_required = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.overnightStayRequired ?: 0
                fill_strategy = this@ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromAPIAndSaveInDBClosure3.fillStrategy
                // Saving comes after every field is stamped, so the stored entry carries the
                // request values. Returning this hands the same changed object downstream.
                repository.saveScheduleEstimatePriceInfoInDB(apiResponse = this)
                this
            }
        }
    }
}
