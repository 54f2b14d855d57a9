/*
 * Turns the create-chat HTTP result into a ChatCallback outcome; only a 200 with a non-null body
 * saves the chat in the starter's local repository before reporting it.
 */
package co.lorbemex.android

import co.lorbemex.android.data.model.Chat

class ChatCreateListener(
    private val chatStarter: ChatStarter,
    private val callback: ChatStarter.ChatCallback
) : ApiCallback<Chat> {

    override fun onFailure(request: HttpRequest, throwable: Throwable) {
        // Transport failures report code 0 with no message, since there is no HTTP status.
        callback.onError(0, null)
    }

    override fun onResponse(request: HttpRequest, response: ApiResponse<Chat>) {
        val chat: Chat? = response.body
        val statusCode = response.statusCode
        if (statusCode == 200 && chat != null) {
            chatStarter.localRepository.setChat(chat)
            callback.onChatCreated(chat)
        } else {
            callback.onError(statusCode, response.errorMessage)
        }
    }
}
