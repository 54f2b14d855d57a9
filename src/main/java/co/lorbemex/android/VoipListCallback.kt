/*
 * Handles the list of enabled VoIP provider types and reports the result to the caller's provider
 * callback. The local call transport factory is matched against the list. Exactly one of found, no
 * provider or error is called for each response or failure.
 */
package co.lorbemex.android

import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import java.net.HttpURLConnection

internal class VoipListCallback(
    private val callback: CallManager.VoipProviderCallback
): ApiCallback<Array<String>> {
    override fun onResponse(op: HttpRequest, response: ApiResponse<Array<String>>) {
        val statusCode = response.statusCode
        val body = response.body

        // A non-200 status is an error even when a body is present.
        if (statusCode != HttpURLConnection.HTTP_OK) {
            SdkLogger.logWarningMessage("Couldn't get enabled VoIP providers")
            callback.onError()
            return
        }

        if (body == null) {
            SdkLogger.logWarningMessage("Failed to parse VoIP list body")
            callback.onError()
            return
        }

        // Only the single factory provided here is checked, against each type the server lists.
        val factory: CallTransportFactory =
            EntryPointFactory.provideEntryPoint(CallTransportFactory::class.java)

        // The first match reports the factory and returns. Duplicate entries therefore never cause
        // a second callback.
        for (type in body) {
            if (type == factory.transportType) {
                callback.onProviderFound(factory)
                return
            }
        }

        SdkLogger.logWarningMessage("No VoIP provider available")
        // An empty list, or one without the factory's type, ends here rather than in onError.
        callback.onNoProvider()
    }

    override fun onFailure(op: HttpRequest, throwable: Throwable) {
        callback.onError()
    }
}
