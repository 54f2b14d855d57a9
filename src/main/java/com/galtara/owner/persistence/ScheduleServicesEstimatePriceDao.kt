/*
 * Room cache of price estimates for scheduled services. Estimates are saved one at a time or in
 * batches, replacing rows with a conflicting key. They are looked up by exact match on the booking
 * parameters, either for one walk type and walker or across all walk types, and each lookup
 * returns an RxJava Single list.
 */
package com.galtara.owner.persistence

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.util.FillStrategy
import io.reactivex.Single

@Dao
interface ScheduleServicesEstimatePriceDao {
    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(estimatePriceAvailableService: EstimatePriceAvailableService): Long

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(estimatePriceAvailableServices: List<EstimatePriceAvailableService>): List<Long>

    /**
     * Every parameter must equal its column, so a cached estimate is found only for the same walk
     * type, counts, dates, times, flags, walker and fill strategy. The flags are Int columns, and
     * omitted arguments take the defaults here, such as one dog and one day.
     */
    @Query("SELECT * from estimate_price_available_service_table WHERE walkTypeId=:walkTypeId AND dayCount=:dayCount AND dogCount=:dogCount AND scheduleRecurringTypeId=:recurringTypeId AND start_date=:startDate AND start_time=:startTime AND end_date=:endDate AND end_time=:endTime AND has_pickup_and_dropoff=:hasPickUpAndDropOff AND walkerId=:walkerId AND include_promo_codes=:includePromoCodes AND overnight_stay_required=:overnightStayRequired AND fill_strategy=:fillStrategy")
    fun getEstimatePriceAvailableService(walkTypeId: Int, dogCount: Int = 1, dayCount: Int = 1, recurringTypeId: Int = -1, startDate: String = "", startTime: String = "", endDate: String = "", endTime: String = "", hasPickUpAndDropOff: Int = 0, walkerId: Int? = -1, includePromoCodes: Int = 1, overnightStayRequired: Int = 0, fillStrategy: Int = FillStrategy.USE_FASTEST_AVAILABLE.value): Single<List<EstimatePriceAvailableService>>

    /**
     * Leaves out walk type and walker, so it returns estimates for every walk type. Here
     * includePromoCodes defaults to 0, not 1 as in the lookup above.
     */
    @Query("SELECT * from estimate_price_available_service_table WHERE dayCount=:dayCount AND dogCount=:dogCount AND scheduleRecurringTypeId=:recurringTypeId AND start_date=:startDate AND start_time=:startTime AND end_date=:endDate AND end_time=:endTime AND has_pickup_and_dropoff=:hasPickUpAndDropOff AND include_promo_codes=:includePromoCodes AND overnight_stay_required=:overnightStayRequired AND fill_strategy=:fillStrategy")
    fun getEstimatePriceForAllAvailableServices(dogCount: Int = 1, dayCount: Int = 1, recurringTypeId: Int = -1, startDate: String = "", startTime: String = "", endDate: String = "", endTime: String = "", hasPickUpAndDropOff: Int = 0, includePromoCodes: Int = 0, overnightStayRequired: Int = 0, fillStrategy: Int = FillStrategy.USE_FASTEST_AVAILABLE.value): Single<List<EstimatePriceAvailableService>>

    @WorkerThread
    @Query("DELETE FROM estimate_price_available_service_table")
    fun deleteAll()
}
