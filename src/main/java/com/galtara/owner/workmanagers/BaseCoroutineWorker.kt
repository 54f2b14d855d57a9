/*
 * Abstract base for the app's coroutine background workers. It fills the API clients, repositories
 * and user manager from the application's dependency graph, so each subclass can use them in
 * doWork without any setup of its own.
 */
package com.galtara.owner.workmanagers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.repository.PetRepository
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import javax.inject.Inject

/** Common Worker class
 * */
abstract class BaseCoroutineWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @Inject
    lateinit var petRepository: PetRepository

    @Inject
    lateinit var v6PremiumSubscriptionRepository: V6PremiumSubscriptionRepository

    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    @Inject
    lateinit var wagUserManager: WagUserManager


    /**
     * Injection runs in the constructor, before WorkManager calls doWork, so the lateinit fields
     * are already set by then. Reading one of them before this ran would throw.
     */
    init {
        Injector.obtain().applicationComponent().inject(this)
    }
}
