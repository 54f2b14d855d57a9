package co.lorbemex.android

import java.util.Date

/** Call creator behind the call-create screen (audio or in-app IVR); each creator overrides the steps it uses. */
internal interface ActionCallback {
    fun start() {}
    fun createCall(extraData: String?, unused: String?, scheduledAt: Date?) {}
    fun onCallStatusChanged() {}
    /**
     * Any argument may be null, and the default implementation ignores all of them.
     */
    fun onSessionUpdated(sessionId: String?, token: String?, sessionExpiresAt: Date?) {}
}
