/*
 * Names the channel kinds a menu can offer; of picks the kind that a menu's single channel opens,
 * judged by the channel's runtime type.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks

/** The channel the end user picked from a menu, in the order whose ordinals ChannelFragment.showChannelDescription reads. */
enum class ChannelType {
    ChannelNone, ChannelCall, ChannelChat, ChannelEmail, ChannelPstnCall, ChannelVoiceMail, ChannelScheduleCall,
    ChannelExternalDeflectionLinks, ChannelRedirectionWebsite;

    /**
     * singleOrNull is null for an empty list or for two or more channels, and null falls through
     * to ChannelNone. The is-branches are tried in order. A link channel counts only with exactly
     * one link, so a null link list or a two-link list also gives none.
     */
    companion object {
        /** The type of a menu's one channel that opens by itself (as ChannelScreenPresenter.onChannelsLoaded opens it), else none. */
        @JvmStatic
        fun of(channels: List<Channel>): ChannelType = when (val channel = channels.singleOrNull()) {
            is EmailChannel -> ChannelEmail
            is ChatChannel -> ChannelChat
            is VoiceCallChannel -> ChannelCall
            is CallChannel -> ChannelPstnCall
            is ScheduledCallChannel -> ChannelScheduleCall
            is VoicemailChannel -> ChannelVoiceMail
            is ExternalDeflectionLinks -> if (channel.linkList?.size == 1) ChannelExternalDeflectionLinks else ChannelNone
            else -> ChannelNone
        }
    }
}
