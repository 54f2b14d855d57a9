/*
 * Handles the reply to a virtual agent settings request for one menu and language. A transport
 * failure is only logged. Any HTTP reply reaches the listener, even with an empty body, as long as
 * a call is still current.
 */
package co.lorbemex.android

/** Passes the virtual agent settings of a call's menu to the call listener (as VirtualAgentSettingsCallback does for chats). */
internal class CallUpdateListener(private val menuId: Int,
                                  private val language: String?,
                                  private val callManager: OngoingCallManager) : ApiCallback<VirtualAgentSettings?> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Failed to get virtual agent settings for menu %d and language \"%s\"",
                menuId, language)
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<VirtualAgentSettings?>) {
        if (response.body == null) {
            SdkLogger.logWarningMessage("Failed to get virtual agent settings for menu %d and language \"%s\": %s",
                    menuId, language, response.rawBody)
        }
        // Without a current call, the settings are dropped even when they arrived.
        val call = callManager.currentCall ?: return
        callManager.listener?.onCallFailed(response.body, call)
    }
}
