/*
 * Wraps the Extole SDK in a process-wide singleton that starts the client in the background and
 * forwards app events to it. On first access, the init block launches initialization on an IO
 * coroutine scope, but only if the network is available then. The resulting client is stored in a
 * nullable field. sendEvent runs on the same scope: it sends the user's identity before events
 * until that succeeds, then forwards the event if a client exists.
 */
package com.lanvaria.wagandroid554504.managers

import com.extole.android.sdk.Extole
import com.extole.android.sdk.impl.http.HttpRequest
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.galtara.owner.api.NewRelicErrorLogger
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.CancellationException
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import timber.log.Timber

@Singleton
object ExtoleClientManager {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private const val APP_NAME = "android_owner"
    const val EVENT_NAME_CTA_TAP = "cta_tap"

    var extole: Extole? = null
    private val wagUserManager: WagUserManager? get() = (WagApp.getAppContext() as WagApp).wagUserManager
    /**
     * Null means the identity has not been sent yet. It is only ever set to true, after which
     * sendUserIdentity returns early.
     */
    private var isUserIdentitySent: Boolean? = null


    init {
        val context = WagApp.getAppContext()
        // Nothing in this object retries initialization, so starting offline leaves extole null
        // and later events are skipped.
        if (NetworkUtils.isNetworkAvailable(context)) {
            coroutineScope.launch {
                initializeExtole()
            }
        }
    }

    private fun getUserEmail(): String {
        // Null or empty emails become "", so identify always gets a non-null string.
        return wagUserManager?.user?.email.takeUnless { it.isNullOrEmpty() } ?: ""
    }

    private fun getUserIdentityData(): MutableMap<String, String> {
        val identityData = mutableMapOf<String, String>()
        wagUserManager?.userId?.let {
            identityData["member_id"] = it
        } ?: run {
            // For anonymous members who do not have a userId, we are using the anonymousId from Segment
            identityData["member_id"] = (WagApp.getAppContext() as WagApp).segmentAnalytics?.anonymousId().toString()
        }
        // The first name is added only when it is non-empty, so the map holds member_id and at
        // most one more entry.
        wagUserManager?.user?.first_name.takeUnless { it.isNullOrEmpty() }?.let {
            identityData["first_name"] = it
        }
        return identityData
    }

    private suspend fun initializeExtole() {
        try {
            extole = coroutineScope.async {
                Timber.i("Extole client initialize")
                Extole.init(
                    appName = APP_NAME,
                    context = WagApp.getAppContext(),
                    noLocationTracking = true,
                )
            }.await()
        } catch (exception: Exception) {
            // Only these exception types are logged and swallowed, which leaves extole null. Any
            // other type is rethrown out of the launched coroutine.
            when (exception) {
                is CancellationException, is IOException, is GeneralSecurityException, is HttpRequest.HttpRequestException, is JSONException -> {
                    Timber.e(exception)
                    exception.message?.let {
                        logNewRelicError(this.javaClass.simpleName, "initializeExtole", it)
                    }
                }
                else -> {
                    throw exception
                }
            }
        }
    }

    private fun logNewRelicError(className: String, methodName: String, message: String) {
        NewRelicErrorLogger.logError(
            NewRelicErrorLogger.FeatureLoggingSource.EXTOLE,
            className,
            methodName,
            "Extole Error",
            message
        )
    }

    private suspend fun sendUserIdentity(): Boolean {
        isUserIdentitySent?.let {
            return it
        }
        val userEmail = getUserEmail()
        val userIdentity = getUserIdentityData()
        // Returning here leaves the flag null, so the next sendEvent tries again.
        val client = extole ?: return false
        client.identify(userEmail, userIdentity)
        Timber.i("user identity sent to Extole")
        // The flag is set only once the identity has gone to an initialized client, so a call
        // made before init finishes is retried by a later event.
        isUserIdentitySent = true
        return true
    }

    fun sendEvent(eventName: String = EVENT_NAME_CTA_TAP) {
        coroutineScope.launch {

            if (isUserIdentitySent == null) {
                sendUserIdentity()
            }
            // If the client is still null, the safe call drops the event without sending it.
            extole?.sendEvent(eventName)
        }
    }

}
