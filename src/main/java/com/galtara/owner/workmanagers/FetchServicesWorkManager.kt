/*
 * Worker that loads an owner's booked services from the API and records from them that services
 * were fetched and whether trust and safety should show. Only confirmed, started or completed
 * bookings count. One that is started or inside its time window is enough.
 */
package com.galtara.owner.workmanagers

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvaria.wagandroid554504.util.within3HoursInMinutes
import com.lanvaria.wagandroid554504.util.booking.setFetchedServicesInfo
import com.lanvaria.wagandroid554504.util.booking.setShowTrustSafety
import com.galtara.owner.api.response.services.BookedServicesItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FetchServicesWorkManager(appContext: Context, workerParams: WorkerParameters) :
    BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Whoever enqueues the work must put the owner id under this key. Without it, the worker
        // fails at once and makes no network call.
        val myOwnerId = inputData.getString("WORK_MANAGER_OWNER_ID")

        if (myOwnerId == null)
            return Result.failure()

        return withContext(Dispatchers.IO) {
            try {
                val apiService = apiClientKotlin.getServices(myOwnerId)

                // A null response or an unsuccessful status ends in failure and sets no flags.
                if (apiService == null || !apiService.isSuccessful) {
                    Timber.i("FetchServicesWorkManager api error: ${apiService?.message()}")
                    return@withContext Result.failure()
                }
                val serviceItems = apiService.body()
                // A null body skips both flags but still ends in success.
                serviceItems?.let {
                    setFetchedServicesInfo(true)
                    it.items.filter { item ->
                        isValidServiceState(item)
                    }.firstOrNull { item ->
                        (isActiveServiceState(item) || isTimeWindow(item))
                    }?.let {
                        // This flag is only ever set to true here. When no booking matches, it
                        // keeps its previous value.
                        setShowTrustSafety(true)
                    }
                }
                WorkManagerUtil.FETCH_SERVICES_COMPLETED = true
                return@withContext Result.success()
            } catch (e: Exception) {
                Timber.i("FetchServicesWorkManager is error ${e.message}")
                return@withContext Result.failure()
            }
        }
    }

    private fun isActiveServiceState(items: BookedServicesItems) =
        items.state == "started"

    /**
     * Bookings that are not completed are judged by startTime, and completed ones by endedTime.
     * For example, a confirmed booking passes only if within3HoursInMinutes accepts its startTime.
     */
    private fun isTimeWindow(items: BookedServicesItems) =
        (items.state != "completed" && within3HoursInMinutes(items.startTime)) ||
                (items.state == "completed" && within3HoursInMinutes(items.endedTime))


    private fun isValidServiceState(items: BookedServicesItems) =
        items.state == "confirmed" ||
                items.state == "started" ||
                items.state == "completed"

    companion object {
        const val WORK_NAME = "FetchServicesWorkManager"
    }
}
