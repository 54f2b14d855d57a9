/*
 * Keeps one PSA setup in a private SharedPreferences file. save writes every field in a single
 * editor batch, and the getters and getEnabledSmartActions read fields back one at a time, each
 * with its own fallback. All methods open the same file by name, so later reads return what save
 * wrote until clear empties the file. Because apply() commits in the background, a read right
 * after save in the same process sees the new values in memory, but the disk write may still be
 * pending.
 */
package co.lorbemex.android

import android.content.Context

class PsaConfig {
    companion object PsaConfigStore {
        /**
         * File name used by every method here; if it changes, values saved under the old name are
         * no longer read.
         */
        private const val PSA_PREFERENCES = "co.lorbemex.android.preferences.psa.config"

        fun save(
            context: Context,
            channelSelected: String?,
            menuId: Int,
            voiceMailReason: String?,
            deflectionType: String?,
            email: String?,
            skipEnabled: Boolean,
            enabledSmartActions: Set<String>
        ) {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            // All seven values go into one editor, so apply() stores them together; putting a null
            // String removes that key, which is why the nullable getters then return null.
            prefs.edit()
                .putString(PsaPreferenceKey.CHANNEL_SELECTED, channelSelected)
                .putInt(PsaPreferenceKey.MENU_ID, menuId)
                .putString(PsaPreferenceKey.VOICE_MAIL_REASON, voiceMailReason)
                .putString(PsaPreferenceKey.EMAIL, email)
                .putString(PsaPreferenceKey.DEFLECTION_TYPE, deflectionType)
                .putBoolean(PsaPreferenceKey.SKIP_ENABLED, skipEnabled)
                .putStringSet(PsaPreferenceKey.ENABLED_SMART_ACTIONS, enabledSmartActions)
                .apply()
        }

        fun getChannelSelected(context: Context): String {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            // Falls back to "ChannelNone" both when nothing was saved and when the stored string
            // is null.
            return prefs.getString(PsaPreferenceKey.CHANNEL_SELECTED, "ChannelNone") ?: "ChannelNone"
        }

        fun getMenuId(context: Context): Int {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            // Int.MIN_VALUE comes back when no menu id was saved, so callers can tell an unset id
            // apart from one saved as 0.
            return prefs.getInt(PsaPreferenceKey.MENU_ID, Int.MIN_VALUE)
        }

        fun getVoiceMailReason(context: Context): String? {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            return prefs.getString(PsaPreferenceKey.VOICE_MAIL_REASON, null)
        }

        fun getDeflectionType(context: Context): String? {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            return prefs.getString(PsaPreferenceKey.DEFLECTION_TYPE, null)
        }

        fun getEmail(context: Context): String? {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            return prefs.getString(PsaPreferenceKey.EMAIL, null)
        }

        fun clear(context: Context) {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            // Removes every key, including the smart-action set, so all getters return their
            // defaults afterwards.
            prefs.edit()
                .clear()
                .apply()
        }

        fun getEnabledSmartActions(context: Context): ArrayList<RequestType> {
            val prefs = context.getSharedPreferences(PSA_PREFERENCES, Context.MODE_PRIVATE)
            val enabledSmartActions = ArrayList<RequestType>()
            // The empty default means a missing key yields an empty list.
            val enbledSmartActionsStringSet = prefs.getStringSet(PsaPreferenceKey.ENABLED_SMART_ACTIONS, setOf())
            enbledSmartActionsStringSet?.let {
                // Loops over RequestType.values() rather than the stored set, so a stored name
                // matching no constant is skipped and the result follows enum declaration order,
                // not the set's order.
                for (requestValue in RequestType.values()) {
                    if (enbledSmartActionsStringSet.contains(requestValue.name)) {
                        enabledSmartActions.add(requestValue)
                    }
                }
            }
            return enabledSmartActions
        }

    }

    /**
     * Key names inside the PSA file; save and the matching getter must use the same constant for a
     * field to round-trip.
     */
    internal object PsaPreferenceKey {
        const val CHANNEL_SELECTED = "channel_selected"
        const val MENU_ID = "menu_id"
        const val VOICE_MAIL_REASON = "voice_mail_reason"
        const val EMAIL = "email"
        const val DEFLECTION_TYPE = "deflection_type"
        const val SKIP_ENABLED = "skip_enabled"
        const val ENABLED_SMART_ACTIONS = "enbled_smart_actions"
    }

}
