package co.lorbemex.android.clean.util

import co.lorbemex.android.Logger2

/** Runs once the network test page has loaded: hands it the TURN servers it tests against. */
class ActivityNavigation(private val availability: VoipAvailability) : Runnable {
    override fun run() {
        // The callback only logs. The page's servers are whatever fetchIceTokens sets.
        availability.fetchIceTokens { Logger2.logVerbose("ICE servers set for the network test") }
    }
}
