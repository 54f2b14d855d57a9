package co.lorbemex.android

import kotlin.jvm.functions.Function0

internal class SendDefaultMessageAction(private val chatState: ChannelSelector, private val messageSender: CallChannel) : Function0<Unit> {
    override fun invoke() {
        // Always sends the configured default message.
        chatState.delegate.startEnhancedEmail(chatState.configuration.defaultMessage, messageSender.channelType())
    }
}
