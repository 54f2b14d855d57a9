package co.lorbemex.android.modulemanager.entrypoints.cobrowse

import android.app.Application
import android.util.Log
import co.lorbemex.android.modulemanager.EntryPointFactory

/**
 * Use this API to control cobrowsing
 */
interface Cobrowse {

    /**
     * Values reported to SessionStateListener and returned by getSessionState.
     */
    enum class State {
        INACTIVE,
        PENDING,
        ACTIVE
    }

    /**
     * Implemented by callers of createSession to follow the session as it moves between states.
     */
    fun interface SessionStateListener {
        /**
         * Fired when cobrowse session state is updated
         */
        fun onSessionStateUpdated(state: State)
    }

    /**
     * Allows creating new cobrowse session
     *
     * @param application [Application] context
     * @param customData A map of user provided data
     * @param sessionStateListener Session state listener for all important updates
     * @param onSessionActivationRequest Invoked when the session asks to be activated.
     * The consumer is supposed to confirm or deny that request
     * by calling [grantActivateSessionRequest]
     * @param onSessionRemoteControlRequest Invoked when remote control is requested.
     * The consumer is supposed to confirm or deny that request
     * by calling [grantRemoteControlRequest]
     * @param onSessionCreated Receives the session id.
     * @param onSessionCreationError Called if there's an error creating a session
     */
    fun createSession(
        application: Application,
        customData: @JvmSuppressWildcards Map<String, String>,
        sessionStateListener: SessionStateListener,
        onSessionActivationRequest: () -> Unit = {},
        onSessionRemoteControlRequest: () -> Unit = {},
        onSessionCreated: (String) -> Unit = {},
        onSessionCreationError: (Error) -> Unit = {}
    ) {
        // Do nothing, it's a placeholder in case cobrowse module is not added as dependency
        Log.d("CobrowsePlaceholder", "This is a placeholder in case cobrowse module is not added as dependency")
    }

    /**
     * Returns current session state
     */
    fun getSessionState(): State = State.INACTIVE

    /**
     * Confirms or declines session activation request
     */
    fun grantActivateSessionRequest(requestGranted: Boolean) {
        // Do nothing, it's a placeholder in case cobrowse module is not added as dependency
        Log.d("CobrowsePlaceholder", "This is a placeholder in case cobrowse module is not added as dependency")
    }

    /**
     * Confirms or declines remote control request
     */
    fun grantRemoteControlRequest(requestGranted: Boolean) {
        // Do nothing, it's a placeholder in case cobrowse module is not added as dependency
        Log.d("CobrowsePlaceholder", "This is a placeholder in case cobrowse module is not added as dependency")
    }

    /**
     * Returns true if cobrowse is enabled
     */
    fun isEnabled(): Boolean = false

    /**
     * Stops the current session
     *
     * @param callback Called once session is stopped. Contains an error if there's one
     */
    fun stopSession(callback: (Error) -> Unit) {
        // Do nothing, it's a placeholder in case cobrowse module is not added as dependency
        Log.d("CobrowsePlaceholder", "This is a placeholder in case cobrowse module is not added as dependency")
    }

    /**
     * The companion itself implements Cobrowse, so callers write Cobrowse.createSession(...) and
     * each override forwards to whatever implementation the factory supplied.
     */
    companion object : Cobrowse {

        /**
         * Resolved on first use, not at class load, so the entry point is looked up once and every
         * later call reuses the same implementation.
         */
        private val instance: Cobrowse by lazy {
            EntryPointFactory.provideEntryPoint(Cobrowse::class.java)
        }

        // Falls back to the interface's placeholder bodies
        internal val defaultImplementation: Cobrowse = object : Cobrowse {}

        /**
         * The overriding signature cannot redeclare default values; the defaults come from the
         * interface declaration, so callers may still omit the four callbacks.
         */
        override fun createSession(
            application: Application,
            customData: Map<String, String>,
            sessionStateListener: SessionStateListener,
            onSessionActivationRequest: () -> Unit,
            onSessionRemoteControlRequest: () -> Unit,
            onSessionCreated: (String) -> Unit,
            onSessionCreationError: (Error) -> Unit
        ) {
            // Arguments are passed positionally, so their order must match the interface parameter
            // order exactly.
            instance.createSession(
                application,
                customData,
                sessionStateListener,
                onSessionActivationRequest,
                onSessionRemoteControlRequest,
                onSessionCreated,
                onSessionCreationError
            )
        }

        /**
         * With only the placeholder bodies in effect, this reports INACTIVE.
         */
        override fun getSessionState(): State = instance.getSessionState()

        /**
         * Meant as the answer to onSessionActivationRequest; true grants, false declines.
         */
        override fun grantActivateSessionRequest(requestGranted: Boolean) {
            instance.grantActivateSessionRequest(requestGranted)
        }

        /**
         * Meant as the answer to onSessionRemoteControlRequest; true grants, false declines.
         */
        override fun grantRemoteControlRequest(requestGranted: Boolean) {
            instance.grantRemoteControlRequest(requestGranted)
        }

        /**
         * The placeholder body returns false, so checking this before createSession tells whether
         * a real implementation is handling calls.
         */
        override fun isEnabled(): Boolean = instance.isEnabled()

        override fun stopSession(callback: (Error) -> Unit) {
            instance.stopSession(callback)
        }
    }
}
