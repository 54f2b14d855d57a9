/*
 * A channel whose enabled flag follows instantEnabled from its settings, so a null or false value
 * leaves it disabled.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel

class VoiceCallChannel(voiceCallChannel: ChannelSettings): Channel(voiceCallChannel) {
    init {
        val instantEnabled = voiceCallChannel.instantEnabled == true
        isEnabled = instantEnabled
    }
}
