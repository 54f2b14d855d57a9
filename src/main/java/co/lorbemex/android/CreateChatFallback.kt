package co.lorbemex.android

/** Implemented by a chat create callback that can show a fallback when no chat transport exists. */
interface CreateChatFallback {
    /**
     * Takes no arguments, so the implementer decides what the fallback shows.
     */
    fun showFallback()
}
