// Stand-in for the Extole Android SDK (not served here): only the members the app calls.
package com.extole.android.sdk

import android.content.Context

/** Keeps the identified person and the sent events on the device; there is no Extole server here. */
class Extole private constructor(private val appName: String, private val context: Context) {
    private var email: String? = null
    private var identity: Map<String, String> = emptyMap()
    private val sentEvents = mutableListOf<Pair<String, Map<String, String>>>()

    @Synchronized
    fun identify(email: String?, data: Map<String, String> = emptyMap()) {
        this.email = email
        identity = HashMap(data)
    }

    @Synchronized
    fun sendEvent(eventName: String, data: Map<String, String> = emptyMap()) {
        sentEvents.add(eventName to (identity + data))
    }

    companion object {
        fun init(context: Context, appName: String, noLocationTracking: Boolean = false): Extole =
            Extole(appName, context.applicationContext ?: context)
    }
}
