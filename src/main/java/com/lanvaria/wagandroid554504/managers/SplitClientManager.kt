package com.lanvaria.wagandroid554504.managers

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.WagApp
import io.split.android.client.SplitClient
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds the Split client of the signed-in owner. The client is made only when the app's
 * meta-data names a Split key; without one every split reads as "control", that is off.
 */
class SplitClientManager private constructor() {
    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    private var factory: SplitFactory? = null
    private var client: SplitClient? = null

    init {
        Injector.obtain().applicationComponent().inject(this)
    }

    private fun client(): SplitClient? {
        if (client == null) {
            val app = WagApp.getAppContext() as WagApp
            val sdkKey = app.getMetaData("SPLIT_API_KEY")
            val userId = wagUserManager.userId
            if (sdkKey.isNotEmpty() && !userId.isNullOrEmpty()) {
                try {
                    factory = SplitFactoryBuilder.build(sdkKey, Key(userId), app)
                    client = factory?.client()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        return client
    }

    fun treatment(name: String): String = client()?.getTreatment(name) ?: "control"

    fun shutdownSplitClientManager() {
        client?.destroy()
        factory?.destroy()
        client = null
        factory = null
        instance = null
    }

    companion object {
        private var instance: SplitClientManager? = null

        @Synchronized
        fun getInstance(): SplitClientManager = instance ?: SplitClientManager().also { instance = it }

        fun isSplitOn(name: String): Boolean = getInstance().treatment(name) == "on"
    }
}
