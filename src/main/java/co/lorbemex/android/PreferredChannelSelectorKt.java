/*
 * Picks the first channel, in list order, that is enabled or has a virtual agent available and
 * that matches the preferred kind. A null or empty list, a null preference or the None preference
 * gives null.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.channel.Channel;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

public final class PreferredChannelSelectorKt {

    @JvmStatic
    @Nullable
    public static final Channel selectChannel(@Nullable List<? extends Channel> list, @Nullable UjetPreferredChannel ujetPreferredChannel) {
        if (ujetPreferredChannel == null || ujetPreferredChannel == UjetPreferredChannel.None
                || list == null || list.isEmpty()) {
            return null;
        }

        for (Channel channel : list) {
            if (channel.isEnabled() || channel.getVirtualAgentAvailable()) {
                // The call preference accepts VoiceCallChannel or CallChannel, and the chat
                // preference accepts ChatChannel. For example, Chat with [a disabled ChatChannel
                // with no virtual agent, an enabled ChatChannel] returns the second.
                if ((channel instanceof VoiceCallChannel || channel instanceof CallChannel)
                        && ujetPreferredChannel == UjetPreferredChannel.UjetPreferredChannelCall) {
                    return channel;
                } else if (channel instanceof ChatChannel
                        && ujetPreferredChannel == UjetPreferredChannel.UjetPreferredChannelChat) {
                    return channel;
                }
            }
        }
        return null;
    }
}
