package co.lorbemex.android

/** Turns an analytics event into the JSON text that is sent as the event message. */
object EventSerializer {
    /**
     * Uses the shared JsonManager instance, so the text follows that mapper's settings.
     */
    @JvmStatic
    fun serialize(event: AnalyticsEvent): String = JsonManager.getInstance().toJsonAs(event, AnalyticsEvent::class.java)
}
