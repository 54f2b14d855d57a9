/*
 * Worker that deletes every stored pet through the pet repository on the IO dispatcher. Any thrown
 * exception is logged and reported as failure.
 */
package com.galtara.owner.workmanagers

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class DbCleanerManager(appContext: Context, workerParams: WorkerParameters) :
    BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        try {
            petRepository.clearAllPets()
            Result.success()
        } catch (e: Exception) {
            Timber.i("DbCleanerManager  error ${e.message}")
            // Returning failure rather than retry means WorkManager does not run this request
            // again.
            Result.failure()
        }
    }

    companion object {
        const val WORK_NAME = "DbCleanerManager"
    }
}
