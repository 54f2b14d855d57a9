/*
 * Fills the channel menu from call deflection settings and handles the over-capacity keep-waiting
 * choice. build adds one uppercase entry per enabled flag, in the order email, phone, voicemail,
 * scheduled call, so a null deflection adds none; view changes happen only while the fragment is
 * active.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.model.CallDeflection
import java.util.Locale

internal class ChannelMenuBuilder(private val context: Context, private val channelId: Int, private val deflection: CallDeflection?, private val view: ChannelMenuView) {
    /**
     * Shows the channels enabled by the call deflection settings.
     */
    fun build() {
        // The list is cleared only for channel id 0; otherwise entries are added to what is
        // already there.
        if (channelId == 0 && view.isFragmentActive()) {
            view.clearChannels()
        }
        if (view.isFragmentActive()) {
            if (deflection?.isEmailEnabled == true) {
                // Locale.ROOT keeps the uppercasing the same in every device locale.
                view.addChannel(R.id.channel_email, context.getString(R.string.ujet_channel_menu_email).toUpperCase(Locale.ROOT), null, ContactChannelType.EMAIL)
            }
            if (deflection?.isPhoneEnabled == true) {
                view.addChannel(R.id.channel_phone, context.getString(R.string.ujet_channel_menu_instant_call).toUpperCase(Locale.ROOT), null, ContactChannelType.PHONE)
            }
            if (deflection?.isVoicemailEnabled == true) {
                view.addChannel(R.id.channel_voicemail, context.getString(R.string.ujet_channel_menu_voicemail).toUpperCase(Locale.ROOT), null, ContactChannelType.VOICEMAIL)
            }
            if (deflection?.isScheduledCallEnabled == true) {
                view.addChannel(R.id.channel_scheduled_call, context.getString(R.string.ujet_channel_menu_scheduled_call).toUpperCase(Locale.ROOT),
                    context.getString(R.string.ujet_channel_menu_scheduled_call_subtitle), ContactChannelType.SCHEDULED_CALL)
            }
        }
        // The user is alerted even when the fragment is inactive and nothing was added.
        AppUtils.alertUser(context)
    }

    /**
     * Logs the keep waiting choice and selects the current channel with no channel type
     */
    fun onOverCapacityKeepWaiting() {
        // The event is logged before the view check, so it is recorded even when the fragment is
        // inactive.
        ServiceProvider.provideRatingPresenter(context).logEvent("over_capacity", "keep_waiting")
        if (view.isFragmentActive()) {
            view.clearChannels()
            view.selectChannel(channelId, ContactChannelType.NONE, null)
        }
    }
}
