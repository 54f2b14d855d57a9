/*
 * Reads cached company settings and sets on the chat presenter whether the message preview is
 * enabled. Errors are only logged and leave the flag unchanged.
 */
package co.lorbemex.android

internal class ChatPreviewCallback constructor(private val chatSettings: ChatPresenter) :
    UseCase.Callback<Any> {
    override fun onSuccess(responseValues: Any) {
        val cachedData = (responseValues as GetCompany.ChannelParams).companySettings
        // Missing chat settings or a missing preview value both count as disabled.
        chatSettings.hasBeenShown = cachedData.chatSettings?.messagePreview ?: false
        SdkLogger.logDebug("Chat preview enabled " + chatSettings.hasBeenShown)
    }

    override fun onError() {
        SdkLogger.logWarningMessage("Couldn't get cached company data")
    }
}
