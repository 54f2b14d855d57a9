/*
 * Callback for a chat escalation request that only logs. It warns with the throwable on failure,
 * and warns on a response with a null body; a non-null body is ignored.
 */
package co.lorbemex.android

import co.lorbemex.android.data.model.Chat

internal class EscalateChatCallback(private val chat: Chat) : ApiCallback<EscalationResponse> {

    override fun onFailure(
        httpRequest: HttpRequest,
        throwable: Throwable
    ) {
        SdkLogger.logWarning(throwable, "Failed to escalate chat %d", chat.id)
    }

    override fun onResponse(
        httpRequest: HttpRequest,
        response: ApiResponse<EscalationResponse>
    ) {
        if (response.body == null) {
            SdkLogger.logWarningMessage("Failed to escalate chat %d", chat.id)
        }
    }
}
