/*
 * Receives the virtual agent settings for one menu id and language. A request failure only logs a
 * warning. Any response, including one without a body, is passed to the ChatRefresher's listener
 * through onChatError.
 */
package co.lorbemex.android

internal class VirtualAgentSettingsCallback(private val menuId: Int,
                                            private val language: String,
                                            private val listener: ChatRefresher) : ApiCallback<VirtualAgentSettings> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Failed to get virtual agent settings for menu %d and language \"%s\"",
                menuId, language)
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<VirtualAgentSettings>) {
        // A missing body is logged together with the raw body, and onChatError still receives
        // null.
        if (response.body == null) {
            SdkLogger.logWarningMessage("Failed to get virtual agent settings for menu %d and language \"%s\": %s",
                    menuId, language, response.rawBody)
        }

        listener.listener?.onChatError(response.body)
    }
}
