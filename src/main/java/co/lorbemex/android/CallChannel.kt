/*
 * Adapts either a voice call channel or channel settings into a Channel. Only the settings form
 * carries a phone number and deflection type, and it is enabled only when the settings report a
 * phone number.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel

internal class CallChannel : Channel {
    val phoneNumber: String?

    private val deflectionType: String?

    internal constructor(instantCallChannel: VoiceCallChannel): super(instantCallChannel) {
        // This form is enabled whatever state the superclass constructor set, and it has no number
        // to dial.
        isEnabled = true
        phoneNumber = null
        deflectionType = null
    }

    internal constructor(voiceCallChannel: ChannelSettings) : super(voiceCallChannel) {
        isEnabled = voiceCallChannel.hasPhoneNumber()
        phoneNumber = voiceCallChannel.phoneNumber
        deflectionType = voiceCallChannel.deflectionType
    }

    /** Deflection type of the PSTN channel, passed on when the call is started. */
    fun channelType(): String? {
        return deflectionType
    }

}
