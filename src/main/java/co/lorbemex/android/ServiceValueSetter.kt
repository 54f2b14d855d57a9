/*
 * A function object that writes each string it receives into the chat service's chat state.
 */
package co.lorbemex.android

import co.lorbemex.android.service.UjetChatService

class ServiceValueSetter(
    val service: UjetChatService
) : (String) -> Unit {
    override fun invoke(value: String) {
        service.chatState.value = value
    }
}
