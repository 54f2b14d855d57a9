package co.lorbemex.android

import java.util.TimerTask

/** Timer task of the chat's typing indicator: runs [onTimeout] when the typing period ends. */
class TypingTimerTask(private val onTimeout: () -> Unit) : TimerTask() {
    /**
     * Runs on the Timer's own thread; onTimeout must switch to the main thread itself when it
     * touches views.
     */
    override fun run() = onTimeout()
}
