package co.lorbemex.android.clean.entity.menu

import androidx.annotation.Keep
import co.lorbemex.android.ChannelSettings
import co.lorbemex.android.ChatChannel
import co.lorbemex.android.EmailChannel
import co.lorbemex.android.SerializedKey
import co.lorbemex.android.VideoCallChannel
import co.lorbemex.android.VoiceCallChannel
import co.lorbemex.android.ScheduledCallChannel
import co.lorbemex.android.VoicemailChannel
import co.lorbemex.android.CallChannel
import co.lorbemex.android.addIfTrue
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.modulemanager.EntryPointFactory
import java.io.Serializable
import java.util.ArrayList

/**
 *  Channels is a data structure class.
 *  It contains the channels of a menu and the list of the enabled ones.
 */
internal data class Channels @Keep constructor(
        @SerializedKey("email") val emailChannel: EmailChannel? = null,
        @SerializedKey("chat") val chatChannel: ChatChannel? = null,
        @SerializedKey("video_call") private val videoCallChannel: VideoCallChannel? = null,
        @SerializedKey("voice_call") val voiceCallChannel: ChannelSettings? = null,
        @SerializedKey("external_deflection_link") private val externalDeflectionLinks: ExternalDeflectionLinks? = null,
        @Transient private var enabledChannelList: ArrayList<Channel> = ArrayList()
) : Serializable {

    /** The enabled channels as Kotlin callers read them: the list that getEnabledChannels builds. */
    val enabledChannels: ArrayList<Channel>
        @JvmName("enabledChannelList") get() = enabledChannelList.also { getEnabledChannels() }

    private fun hasEnabledDeflectionLink(links: ExternalDeflectionLinks): Boolean {
        return links.linkList?.any { it.enabled } ?: false
    }

    /**
     * The list is built once and cached; later calls return the same instance, so an all-disabled
     * menu is rebuilt on every call because the cache stays empty.
     */
    fun getEnabledChannels(): List<Channel> {
        if (enabledChannelList.isNotEmpty()) {
            return enabledChannelList
        }

        // Order of additions here is the order callers receive; a null channel or null flag adds
        // nothing.
        enabledChannelList.addIfTrue(emailChannel?.isEnabled, emailChannel)

        // Chat is listed only when it is enabled and a chat entry point exists.
        enabledChannelList.addIfTrue(
                chatChannel?.isEnabled == true && EntryPointFactory.hasChatEntryPoint(),
                chatChannel
        )

        voiceCallChannel?.let {
            // Add the channel which can schedule calls
            enabledChannelList.addIfTrue(it.scheduleEnabled,
                    ScheduledCallChannel(it, it.deflectionType))

            // Add the channel which can initiate instant calls
            val hasCallEntryPoint = EntryPointFactory.hasCallEntryPoint()
            // A null instantEnabled counts as false, so instant calls need an explicit true and an
            // in-app call entry point.
            enabledChannelList.addIfTrue(it.instantEnabled == true && hasCallEntryPoint,
                    VoiceCallChannel(it))

            // Add the phone call channel when a phone number exists or there is no in-app call entry point
            enabledChannelList.addIfTrue(it.hasPhoneNumber() || !hasCallEntryPoint,
                    CallChannel(it).apply {
                        // Without an in-app call entry point this channel is always enabled
                        if (!hasCallEntryPoint) {
                            // The copied settings may say disabled, so this forces the flag when
                            // the phone channel is the only way to call.
                            isEnabled = true
                        }
                    })

            // Add the channel when the channel has voicemail
            enabledChannelList.addIfTrue(it.hasVoicemailReason(),
                    VoicemailChannel(it))
        }

        enabledChannelList.addIfTrue(videoCallChannel?.isEnabled, videoCallChannel)

        // The link channel needs its own flag and at least one enabled link; a null or empty link
        // list keeps it out.
        enabledChannelList.addIfTrue(
                externalDeflectionLinks?.run {
                    isEnabled && hasEnabledDeflectionLink(this)
                } ?: false,
                externalDeflectionLinks
        )

        return enabledChannelList
    }

    /**
     * External deflection links are not checked for after hours.
     */
    fun hasAfterHoursChannel(): Boolean = listOfNotNull(
            emailChannel,
            chatChannel,
            videoCallChannel,
            voiceCallChannel
    ).any { it.isAfterHours }
}
