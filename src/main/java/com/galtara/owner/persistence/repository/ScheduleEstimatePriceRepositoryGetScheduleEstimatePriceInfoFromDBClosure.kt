/*
 * Reduces a DB query result to one estimate price: the first row, or the empty-value placeholder
 * when no row matched. The result is therefore never null, even for an empty list.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.EstimatePriceAvailableService

internal object ScheduleEstimatePriceRepositoryGetScheduleEstimatePriceInfoFromDBClosure : Function1<List<EstimatePriceAvailableService>, EstimatePriceAvailableService> {
    override fun invoke(list: List<EstimatePriceAvailableService>): EstimatePriceAvailableService {
        return if (list.isEmpty()) EstimatePriceAvailableService.getEstimatePriceAvailableServiceWithEmptyValue() else list[0]
    }
}
