/*
 * Builds a Channel from voice-call settings, keeps the voice call id alongside it, and takes the
 * enabled state from the settings' schedule flag.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel

internal class ScheduledCallChannel(
    voiceCallChannel: ChannelSettings,
    val voiceCallId: String?
) : Channel(voiceCallChannel) {

    /**
     * The channel is enabled only when scheduleEnabled is exactly true; null counts as disabled.
     */
    init {
        isEnabled = voiceCallChannel.scheduleEnabled == true
    }
}
