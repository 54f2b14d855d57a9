/*
 * Schedules background jobs through WorkManager using the given Context. Each public method builds
 * one or more one-time requests, tags each with its worker class name, and enqueues them
 * separately, so no request waits for another. Requests that need the network carry a CONNECTED
 * constraint. Where a worker needs the owner id, it is passed as input data under one shared key.
 */
package com.galtara.owner.workmanagers

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

class WorkManagerUtil(val context: Context) {

    companion object {
        /**
         * Key under which getOwner and getPets put the owner id into each request's input Data.
         */
        const val WORK_MANAGER_OWNER_ID = "WORK_MANAGER_OWNER_ID"

        /**
         * These flags live on the companion, so each one is shared by every WorkManagerUtil
         * instance in the process; nothing in this class reads or sets them.
         */
        var OWNER_FULL_COMPLETED = false
        var PETS_COMPLETED = false
        var FETCH_SERVICES_COMPLETED = false
        var PREMIUM_SUBSCRIPTION_COMPLETED = false
    }

    /**
     * Has no constraints, so it can run offline. A plain enqueue adds a new request on every call
     * instead of replacing an earlier one.
     */
    fun dbClean() {
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<DbCleanerManager>()
                .addTag("DbCleanerManager")
                .build()
        )
    }

    /**
     * Enqueues three independent requests. ownerId reaches only the premium-subscription and
     * fetch-services workers; the owner worker gets no input data.
     */
    fun getOwner(ownerId: String) {
        // One constraints object is shared by all three requests, so each waits until a network
        // connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val ownerWorkRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<OwnerFullWorkManager>()
            .addTag("OwnerFullWorkManager")
            .setConstraints(constraints)
            .build()

        val mWorkManager = WorkManager.getInstance(context)

        // The requests are enqueued one by one rather than chained, so the three workers may run
        // in any order or at once, and a failure in one does not cancel the others.
        mWorkManager.enqueue(ownerWorkRequest)

        val premiumSubscriptionWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<WagPremiumSubscriptionWorkManager>()
                .addTag("WagPremiumSubscriptionWorkManager")
                .setInputData(
                    workDataOf(
                        WORK_MANAGER_OWNER_ID to ownerId
                    )
                )
                .setConstraints(constraints)
                .build()

        mWorkManager.enqueue(premiumSubscriptionWorkRequest)

        val fetchServicesWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<FetchServicesWorkManager>()
                .addTag("FetchServicesWorkManager")
                .setInputData(
                    workDataOf(
                        WORK_MANAGER_OWNER_ID to ownerId
                    )
                )
                .setConstraints(constraints)
                .build()

        mWorkManager.enqueue(fetchServicesWorkRequest)
    }

    /**
     * Enqueues one network-bound pet request carrying ownerId; calling this twice queues two
     * requests.
     */
    fun getPets(ownerId: String) {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()


        val petWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<PetWorkManager>()
                .addTag("PetWorkManager")
                .setInputData(
                    workDataOf(
                        WORK_MANAGER_OWNER_ID to ownerId
                    )
                )
                .setConstraints(constraints)
                .build()
        WorkManager.getInstance(context).enqueue(petWorkRequest)
    }
}
