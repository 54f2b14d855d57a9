package co.lorbemex.android

/** Observer of a chat message list, redrawn after each applied message. */
interface ChatListRefreshable {
    /**
     * Takes no arguments, so the implementer rereads the list itself.
     */
    fun refreshMessages()
}
