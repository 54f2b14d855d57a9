package co.lorbemex.android

/** The request that carries one analytics event (a deflection, a dialed phone number...) to the server. */
class PhoneNumberRepository(@JvmField val event: AnalyticsEvent) {
    companion object {
        /**
         * Same result as calling the constructor.
         */
        @JvmStatic
        fun createRequest(event: AnalyticsEvent) = PhoneNumberRepository(event)
    }
}
