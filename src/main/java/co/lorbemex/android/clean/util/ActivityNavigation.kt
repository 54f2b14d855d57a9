package co.lorbemex.android.clean.util

import co.lorbemex.android.SdkLogger

/** Runs once the network test page has loaded: hands it the TURN servers it tests against. */
class ActivityNavigation(private val availability: VoipAvailability) : Runnable {
    override fun run() {
        availability.fetchIceTokens { SdkLogger.logVerbose("ICE servers set for the network test") }
    }
}
