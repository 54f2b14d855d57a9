package co.lorbemex.android

/** Status of a chat as the API names it ([key] is the wire value). */
enum class ChatQueueState(val key: String) {
    /**
     * Constant names and wire keys differ (VaAssigned is "va_assigned"), so match on key, not on
     * name.
     */
    Queued("queued"), Assigned("assigned"), VaAssigned("va_assigned"), Finished("finished"), Canceled("canceled"), Failed("failed")
}
