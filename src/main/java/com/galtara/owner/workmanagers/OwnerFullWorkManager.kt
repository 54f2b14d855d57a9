/*
 * Fetches the owner record from apiClientKotlin.getUser() on the IO dispatcher and stores it
 * through wagUserManager. On a successful response it saves the owner and its contact fields, sets
 * OWNER_FULL_COMPLETED in WorkManagerUtil, and returns the owner id as output data under
 * "OWNER_ID". A non-success response or any thrown exception is logged, and the work fails with no
 * output.
 */
package com.galtara.owner.workmanagers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.galtara.owner.api.response.Owner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class OwnerFullWorkManager(appContext: Context, workerParams: WorkerParameters) :
    BaseCoroutineWorker(appContext, workerParams) {

    companion object {
        const val WORK_NAME = "OwnerFullWorkManager"
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val apiResponse = apiClientKotlin.getUser()
            if (apiResponse.isSuccessful) {
                // A null body makes this cast throw, so the catch below turns it into a failure.
                val owner = apiResponse.body() as Owner
                wagUserManager.setOwner(owner)
                wagUserManager.setSegmentUserData(
                    owner.id.toString(), owner.first_name,
                    owner.last_name, owner.email, owner.phone
                )
                val outputData = workDataOf("OWNER_ID" to owner.id.toString())
                // The flag is set only after both wagUserManager calls return without throwing.
                WorkManagerUtil.OWNER_FULL_COMPLETED = true
                Result.success(outputData)
            } else {
                Timber.i("OwnerFullWorkManager api error: ${apiResponse.body()}")
                Result.failure()
            }
        } catch (e: Exception) {
            Timber.i("OwnerFullWorkManager  error ${e.message}")
            Result.failure()
        }

    }
}
