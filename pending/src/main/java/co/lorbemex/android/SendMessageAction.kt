package co.lorbemex.android

import kotlin.jvm.functions.Function1

internal class SendMessageAction(private val chatState: ChannelSelector, private val messageSender: CallChannel) : Function1<ChannelAction.ChannelParams, Unit> {
    override fun invoke(p1: ChannelAction.ChannelParams) {
        val message = p1.payload.message()
        // An empty or null message falls back to the configured default message, so the email
        // always starts with some text.
        if (message.isNullOrEmpty()) {
            chatState.delegate.startEnhancedEmail(chatState.configuration.defaultMessage, messageSender.channelType())
        } else {
            chatState.delegate.startEnhancedEmail(message, messageSender.channelType())
        }
    }
}
