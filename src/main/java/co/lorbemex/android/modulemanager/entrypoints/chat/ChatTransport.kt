/*
 * Chat connection typed by message class T; send takes only T, but previews accept any
 * ChatMessage.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

interface ChatTransport<T : ChatMessage> {
    val state: ChatTransportState
    fun connect()
    fun disconnect()
    fun onTypingStarted()
    fun onTypingStopped()
    fun send(chatMessage: T)
    fun sendMessagePreview(chatMessage: ChatMessage)
}
