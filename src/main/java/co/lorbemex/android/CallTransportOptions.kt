/*
 * Provides one shared options object that is itself a Logger, sending each level to the matching
 * SdkLogger call. The private constructor keeps defaultOptions the only instance.
 */
package co.lorbemex.android

import co.lorbemex.android.modulemanager.common.Logger

/** What a call transport is created with; the default options log the transport through the SDK logger. */
class CallTransportOptions private constructor() : Logger {
    override fun e(message: String, vararg args: Any) = SdkLogger.logErrorMessage(message, *args)

    override fun w(message: String, vararg args: Any) = SdkLogger.logWarningMessage(message, *args)

    override fun i(message: String, vararg args: Any) = SdkLogger.logInfo(message, *args)

    override fun d(message: String, vararg args: Any) = SdkLogger.logDebug(message, *args)

    override fun v(message: String, vararg args: Any) = SdkLogger.logVerbose(message, *args)

    companion object {
        // JvmField lets Java read it as a plain static field.
        @JvmField
        val defaultOptions = CallTransportOptions()
    }
}
