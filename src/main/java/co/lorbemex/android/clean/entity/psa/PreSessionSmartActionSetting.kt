/*
 * Models the pre-session smart action settings for several action kinds, plus a skip flag. It
 * decides whether those actions can be offered for a given menu and channel: the menu's matching
 * channel config must not turn them off, and at least one checked action must be enabled.
 */
package co.lorbemex.android.clean.entity.psa

import androidx.annotation.Keep
import co.lorbemex.android.ChatChannel
import co.lorbemex.android.ChannelSettings
import co.lorbemex.android.EmailChannel
import co.lorbemex.android.SerializedKey
import co.lorbemex.android.VoiceCallChannel
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import java.io.Serializable

data class PreSessionSmartActionSetting @Keep constructor(
    @SerializedKey("skip_enabled")
    val skipEnabled: Boolean? = null,

    @SerializedKey("verification")
    val verification: PreSessionSmartActionStatus? = null,

    @SerializedKey("photo")
    val photo: PreSessionSmartActionStatus? = null,

    @SerializedKey("screenshot")
    val screenshot: PreSessionSmartActionStatus? = null,

    @SerializedKey("video")
    val video: PreSessionSmartActionStatus? = null,

    @SerializedKey("text")
    val text: PreSessionSmartActionStatus? = null
) : Serializable {

    /**
     * PSA is unavailable if channel of call is disabled by users,
     * or if all PSAs are disabled
     */
    fun isAvailableFor(selectedMenu: Menu, channel: Channel?): Boolean {
        // ChannelSettings and VoiceCallChannel both use the voice call config. A missing config,
        // or a null or unrecognised channel, counts as not disabled, so a menu with no channels
        // never blocks.
        val isChannelDisabledByUser = when (channel) {
            is ChannelSettings, is VoiceCallChannel -> {
                val voiceCallChannel = selectedMenu.channels?.voiceCallChannel
                voiceCallChannel != null && voiceCallChannel.isPsaEnabled.not()
            }
            is EmailChannel -> {
                val emailChannel = selectedMenu.channels?.emailChannel
                emailChannel != null && emailChannel.isPsaEnabled.not()
            }
            is ChatChannel -> {
                val chatChannel = selectedMenu.channels?.chatChannel
                chatChannel != null && chatChannel.isPsaEnabled.not()
            }
            else -> false
        }

        // Null statuses and null enabled flags count as off, so all-null settings return false
        // even when the channel allows smart actions.
        return isChannelDisabledByUser.not() && listOf(
            verification,
            photo,
            video,
            text
        ).any {
            it?.enabled == true
        }
    }

    /**
     * A null skipEnabled reads as false.
     */
    val isSkipEnabled: Boolean
        get() = skipEnabled == true
}
