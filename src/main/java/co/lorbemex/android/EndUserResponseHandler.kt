/*
 * Stores the loaded end user on the chat service's parser. If the parser, the result or the user
 * is null, the existing value is left as it was.
 */
package co.lorbemex.android

import co.lorbemex.android.service.UjetChatService

class EndUserResponseHandler(
    val service: UjetChatService
) : SimpleUseCaseCallback<EndUserLoadTask.Result?>() {
    override fun handleResponse(response: EndUserLoadTask.Result?) {
        val parser = service.chatParser
        if (parser != null) {
            val endUser = response?.user
            if (endUser != null) {
                parser.endUser = endUser
            }
        }
    }
}
