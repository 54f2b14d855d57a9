package com.lanvaria.wagandroid554504.managers

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.WagApp
import io.split.android.client.SplitClient
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds the Split client of the signed-in owner. Without a Split key in the app's meta-data the
 * client is the SDK's localhost mode, which reads each split's treatment from the file that ships
 * in the app's assets, splits.yaml (every split the app reads, off).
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

    /**
     * Builds the client on the first call that finds a user id; until one is known every call
     * returns null and tries again later.
     */
    private fun client(): SplitClient? {
        if (client == null) {
            val app = WagApp.getAppContext() as WagApp
            // A missing or empty meta-data value selects the SDK's localhost mode.
            val sdkKey = app.getMetaData("SPLIT_API_KEY").ifEmpty { "localhost" }
            val userId = wagUserManager.userId
            if (!userId.isNullOrEmpty()) {
                try {
                    factory = SplitFactoryBuilder.build(sdkKey, Key(userId), app)
                    client = factory?.client()
                    if (sdkKey == "localhost") {   // the file loads on the SDK's own thread: the treatments are read once it is in
                        // Blocks the calling thread until SDK_READY fires or 10 seconds pass.
                        // After a timeout it goes on anyway, so early treatments may not come from
                        // the file yet.
                        val ready = CountDownLatch(1)
                        client?.on(SplitEvent.SDK_READY, object : SplitEventTask() {
                            override fun onPostExecution(client: SplitClient) = ready.countDown()
                        })
                        ready.await(10, TimeUnit.SECONDS)
                    }
                } catch (e: Exception) {
                    // A failure is only logged. If no client was made, treatment answers
                    // "control".
                    Timber.e(e)
                }
            }
        }
        return client
    }

    /**
     * Gives "control" whenever there is no client.
     */
    fun treatment(name: String): String = client()?.getTreatment(name) ?: "control"

    fun shutdownSplitClientManager() {
        client?.destroy()
        factory?.destroy()
        client = null
        factory = null
        // Dropping the instance makes the next getInstance build and inject a new manager with a
        // new client.
        instance = null
    }

    companion object {
        private var instance: SplitClientManager? = null

        @Synchronized
        fun getInstance(): SplitClientManager = instance ?: SplitClientManager().also { instance = it }

        /**
         * Only the exact treatment "on" counts. "control", "off" and any other value read as off.
         */
        fun isSplitOn(name: String): Boolean = getInstance().treatment(name) == "on"
    }
}
