/*
 * A single shared object that turns session start, end, pause and resume calls into events on
 * UjetInternal's event listener, sending nothing when no listener is set. sessionActive guards
 * start and end, so a duplicate start, or an end without a start, only logs a warning. Pause and
 * resume store the session type and a flag but report only while a session is active. A resume
 * stored before the session begins is sent again when the session starts.
 */
package co.lorbemex.android

import co.lorbemex.android.internal.UjetInternal

class SessionEventDispatcher private constructor() {

    private var sessionActive: Boolean = false
    private var sessionPaused: Boolean = false
    private var sdkTerminated = false
    /**
     * The last type passed to resume, pause or setActiveScreen; startSession uses it for the
     * resume event it sends again.
     */
    private var sessionType: String = ""

    /**
     * End the session if one is active.
     */
    fun endSession(eventData: SessionEvent) {
        if (!sessionActive) {
            SdkLogger.logWarningMessage("communicationSessionEnded called before " +
                    "communicationSessionStarted")
            return
        }

        sessionActive = false
        UjetInternal.ujetEventListener?.let {
            val eventType = UjetEventType.SessionEnded
            val params = AnalyticsParams.buildSessionEventParams(eventType, eventData)
            it.onEvent(eventType, params)
        }
    }

    fun startSession(eventData: SessionEvent) {
        if (sessionActive) {
            SdkLogger.logWarningMessage("Duplicate call to communicationSessionStarted")
            return
        }

        sessionActive = true
        UjetInternal.ujetEventListener?.let {
            val eventType = UjetEventType.SessionCreated
            val params = AnalyticsParams.buildSessionEventParams(eventType, eventData)
            it.onEvent(eventType, params)
        }

        // Re-send the resumed event reported before the session started
        if (sessionPaused) {
            UjetInternal.ujetEventListener?.let {
                val eventType = UjetEventType.SessionResumed
                val params = AnalyticsParams.buildTypeEventParams(eventType, sessionType)
                it.onEvent(eventType, params)
            }
        }
    }

    fun resumeSession(sessionType: String) {
        // Stays true, so a session that starts later still reports this resume.
        sessionPaused = true
        this.sessionType = sessionType

        if (sessionActive) {
            UjetInternal.ujetEventListener?.let {
                val eventType = UjetEventType.SessionResumed
                val params = AnalyticsParams.buildTypeEventParams(eventType, sessionType)
                it.onEvent(eventType, params)
            }
        }
    }

    fun pauseSession(sessionType: String) {
        // Clearing the flag stops startSession from sending a resume after this.
        sessionPaused = false
        this.sessionType = sessionType

        if (sessionActive) {
            UjetInternal.ujetEventListener?.let {
                val eventType = UjetEventType.SessionPaused
                val params = AnalyticsParams.buildTypeEventParams(eventType, sessionType)
                it.onEvent(eventType, params)
            }
        }
    }

    /** True while an SDK screen exists; going false reports SdkTerminated as setSdkTerminated does. */
    var isAppActive: Boolean
        get() = sdkTerminated
        set(value) = setSdkTerminated(value)

    /** The screen in front ("call", "chat") is the session type that resume and pause report. */
    fun setActiveScreen(screen: String) {
        sessionType = screen
    }

    fun track(screen: String) = setActiveScreen(screen)

    /**
     * Reports SdkTerminated only when the flag changes from true to false and no session is
     * active; every other call just stores the flag. Example: true and then false with no session
     * sends one event, while false and then false sends none.
     */
    fun setSdkTerminated(terminated: Boolean) {
        if (sdkTerminated && !terminated) {
            if (!sessionActive) {
                UjetInternal.ujetEventListener?.let {
                    val eventType = UjetEventType.SdkTerminated
                    val params = HashMap<String, Any>()
                    params["event_name"] = eventType.value
                    it.onEvent(eventType, params)
                }
            }
        }
        sdkTerminated = terminated
    }

    companion object {
        @Volatile
        private var instance: SessionEventDispatcher? = null

        fun getInstance(): SessionEventDispatcher {
            if (instance != null) return instance!!

            synchronized(this) {
                if (instance != null) return instance!!
                instance = SessionEventDispatcher()
            }
            return instance!!
        }
    }
}
