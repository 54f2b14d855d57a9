/*
 * Stores menu, voicemail reason, recording permission, recording status and agent name in one
 * private SharedPreferences file. Every method opens that file through getPreferences, so all keys
 * share it. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.JvmStatic

/**
 * Internal preferences storing menu and recording states
 */
internal object InternalPreferences {

    private const val MENU_ID_KEY = "menu_id"
    private const val VOICE_MAIL_REASON_KEY = "voice_mail_reason"
    private const val PERMISSION_KEY = "recording_permission_status"
    private const val RECORDING_STATUS_KEY = "recording_message_status"
    private const val AGENT_NAME_KEY = "agent_name"
    private const val PREFERENCES_NAME = "co.lorbemex.android.preferences.app.internal_data"

    @JvmStatic
    fun saveMenuState(menuId: Int, reason: String?, context: Context) {
        getPreferences(context).edit()
            .putInt(MENU_ID_KEY, menuId)
            .putString(VOICE_MAIL_REASON_KEY, reason)
            .apply()
    }

    @JvmStatic
    fun clearMenuState(context: Context) {
        // The agent name is not removed here, so it outlives a cleared menu state.
        getPreferences(context).edit()
            .remove(MENU_ID_KEY)
            .remove(VOICE_MAIL_REASON_KEY)
            .remove(PERMISSION_KEY)
            .remove(RECORDING_STATUS_KEY)
            .apply()
    }

    @JvmStatic
    fun saveRecordingPermission(recordingPermission: String, context: Context) {
        getPreferences(context).edit()
            .putString(PERMISSION_KEY, recordingPermission)
            .apply()
    }

    @JvmStatic
    fun saveRecordingMessageStatus(context: Context) {
        // Only ever writes true; clearMenuState is the only way to reset it.
        getPreferences(context).edit().putBoolean(RECORDING_STATUS_KEY, true).apply()
    }

    @JvmStatic
    fun saveAgentName(agentName: String, context: Context) {
        getPreferences(context).edit().putString(AGENT_NAME_KEY, agentName).apply()
    }

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
