package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel

internal class CallChannel : Channel {
    val phoneNumber: String?

    internal constructor(instantCallChannel: VoiceCallChannel): super(instantCallChannel) {
        isEnabled = true
        phoneNumber = null
    }

    internal constructor(voiceCallChannel: ChannelSettings) : super(voiceCallChannel) {
        // A voice channel counts as enabled only if its settings carry a phone number.
        isEnabled = voiceCallChannel.hasPhoneNumber()
        phoneNumber = voiceCallChannel.phoneNumber
    }

}
