package co.lorbemex.android

internal class SendMessageAction(private val chatState: ChannelSelector, private val messageSender: CallChannel) : (GetCompany.ChannelParams) -> Unit {
    override fun invoke(p1: GetCompany.ChannelParams) {
        val message = p1.companySettings.phoneNumber
        // An empty or null company number falls back to the configured fallback phone number.
        if (message.isNullOrEmpty()) {
            chatState.delegate.startEnhancedEmail(chatState.configuration.fallbackPhoneNumber, messageSender.channelType())
        } else {
            chatState.delegate.startEnhancedEmail(message, messageSender.channelType())
        }
    }
}
