package co.lorbemex.android

internal class SendDefaultMessageAction(private val chatState: ChannelSelector, private val messageSender: CallChannel) : () -> Unit {
    override fun invoke() {
        // Always uses the configured fallback phone number.
        chatState.delegate.startEnhancedEmail(chatState.configuration.fallbackPhoneNumber, messageSender.channelType())
    }
}
