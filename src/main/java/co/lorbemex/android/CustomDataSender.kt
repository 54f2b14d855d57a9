/*
 * Sends signed and unsigned custom data for a communication and records each attempt's outcome in
 * sendTimestamps, keyed by transport type and id. A first call marks the key scheduled and sends
 * both payloads. These share one callback. Success stores the current time, which blocks further
 * sends for that key. Each failure lowers the stored value and calls sendCustomData again, so
 * retries continue until the value drops below -3.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

/**
 * Sends the custom data once for each communication.
 */
class CustomDataSender(
    val apiManager: ApiManager
) {
    // null: not sent yet, 0: scheduled, negative: number of failures, positive value: timestamp of success
    private val sendTimestamps = HashMap<String, Long>()

    fun sendCustomData(communication: Communication) {
        // Key has the form "<transportType>@<id>", so the same id on different transports is
        // tracked separately.
        val key = "${communication.transportType}@${communication.id}"
        val timestamp = sendTimestamps[key]
        if (timestamp == null) {
            sendTimestamps[key] = 0L
        } else if (timestamp >= 0 || timestamp < -3) {
            return
        }
        val callback = object : TaskCallback<Map<*, *>> {
            override fun onTaskSuccess(result: Map<*, *>) {
                val map = result as Map<*, *>?
                val currentTimeMillis = System.currentTimeMillis()
                sendTimestamps[key] = currentTimeMillis
                SdkLogger.logInfo("Succeed to send the custom data for %s at %d", key, currentTimeMillis)
            }

            // A failure of either payload lowers the value by one and re-sends both payloads. Two
            // failures from one attempt therefore lower it by two.
            override fun onTaskFailure() {
                var t = sendTimestamps[key]
                t = if (t == null) {
                    -1
                } else {
                    t - 1
                }
                sendTimestamps[key] = t
                sendCustomData(communication)
            }
        }
        SdkLogger.logVerbose("Begin to send the custom data")
        // The signed payload is sent only when the authenticator has a token; the token string
        // becomes the signed data.
        apiManager.authenticator.getAuthToken()?.let { authToken ->
            apiManager.sendCustomData(communication,
                SignedPayload().apply {
                    SignedPayload.setSignedData(this, authToken.getToken())
                    SignedPayload.setSigned(this, true)
                }, callback)
        } ?: kotlin.run {
            SdkLogger.logWarningMessage("Signed Custom data doesn't exists")
        }
        // The unsigned payload is sent on its own whenever unsigned data exists. Because both
        // payloads share the callback, a success of either one marks the key as done.
        apiManager.ujetContext.unsignedCustomData?.let { customData ->
            apiManager.sendCustomData(communication,
                SignedPayload().apply {
                    SignedPayload.setUnsignedData(this, customData.data)
                    SignedPayload.setSigned(this, false)
                }, callback)
        } ?: kotlin.run {
            SdkLogger.logWarningMessage("Unsigned Custom data doesn't exists")
        }
    }
}
