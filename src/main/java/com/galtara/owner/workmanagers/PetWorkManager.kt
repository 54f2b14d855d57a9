/*
 * Loads the pets for the owner id passed in as input data, using petRepository on the IO
 * dispatcher. The repository's boolean result decides the outcome: true sets PETS_COMPLETED and
 * succeeds. False, an exception, or a missing "WORK_MANAGER_OWNER_ID" input each end the work as
 * failed.
 */
package com.galtara.owner.workmanagers

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PetWorkManager(appContext: Context, workerParams: WorkerParameters) : BaseCoroutineWorker(appContext, workerParams) {
    companion object {
        const val WORK_NAME = "PetWorkManager"
    }

    override suspend fun doWork(): Result {
        // This check runs before the dispatcher switch, so a missing id fails at once without
        // touching the repository.
        val ownerId = inputData.getString("WORK_MANAGER_OWNER_ID")
            ?: return Result.failure()
        return withContext(Dispatchers.IO) {
            try {
                if (petRepository.getPetsFromApiAndInsertIntoDbWithStatus(ownerId)) {
                    WorkManagerUtil.PETS_COMPLETED = true
                    Result.success()
                } else {
                    Timber.i("PetWorkManager api error: ")
                    Result.failure()
                }
            } catch (e: Exception) {
                Timber.i("PetWorkManager  error ${e.message}")
                Result.failure()
            }
        }
    }


}
