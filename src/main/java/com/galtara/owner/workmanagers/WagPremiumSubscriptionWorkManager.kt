/*
 * Fetches the premium subscription for the owner id given in input data and writes it through
 * v6PremiumSubscriptionRepository. doWork makes the request on the IO dispatcher and passes a
 * successful response to savePremiumSubscriptionResponse. Only after that does it set
 * PREMIUM_SUBSCRIPTION_COMPLETED and succeed. A missing owner id, a non-success response or a
 * thrown exception each fail the work.
 */
package com.galtara.owner.workmanagers

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

class WagPremiumSubscriptionWorkManager(appContext: Context, workerParams: WorkerParameters) :
    BaseCoroutineWorker(appContext, workerParams) {
    companion object {
        const val WORK_NAME = "WagPremiumSubscriptionWorkManager"
    }


    /**
     * Builds one PremiumSubscription with fromResponse, then inserts it with
     * insertPremiumSubscription followed by insertIntoLegacyWagPremiumData. A null body skips both
     * inserts without any error.
     */
    private suspend fun savePremiumSubscriptionResponse(ownerId: String, apiResponse: Response<WagPremiumSubscriptionResponse>) {
        apiResponse.body()?.let { reqBody ->
            val premiumSubscriptionData = PremiumSubscription.fromResponse(ownerId, reqBody)
            v6PremiumSubscriptionRepository.insertPremiumSubscription(premiumSubscriptionData)
            v6PremiumSubscriptionRepository.insertIntoLegacyWagPremiumData(premiumSubscriptionData)
        }
    }

    override suspend fun doWork(): Result {
        val ownerId = inputData.getString("WORK_MANAGER_OWNER_ID") ?: return Result.failure()
        return withContext(Dispatchers.IO) {
            try {
                val apiResponse = apiClientKotlin.getPremiumSubscription(ownerId)
                if (apiResponse.isSuccessful) {
                    // If the status is successful but the body is empty, nothing is saved, yet the
                    // flag is still set and the work returns success.
                    savePremiumSubscriptionResponse(ownerId, apiResponse)
                    WorkManagerUtil.PREMIUM_SUBSCRIPTION_COMPLETED = true
                    Result.success()
                } else {
                    Timber.i("WagPremiumSubscriptionWorkManager api error: ${apiResponse.message()}")
                    Result.failure()
                }
            } catch (e: Exception) {
                Timber.i("WagPremiumSubscriptionWorkManager is error ${e.message}")
                Result.failure()
            }

        }
    }


}
