/*
 * Builds a menu channel from voice call settings and keeps their voicemail reason, which may be
 * null, as voiceCallId.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel

class VoicemailChannel(
    voiceCallChannel: ChannelSettings
) : Channel(voiceCallChannel) {

    val voiceCallId: String? = voiceCallChannel.getVoicemailReason()

    init {
        // The channel is enabled only when its settings carry a voicemail reason.
        isEnabled = voiceCallChannel.hasVoicemailReason()
    }
}
